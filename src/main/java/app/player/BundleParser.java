package app.player;

import android.os.Bundle;

/** A value read back from a Bundle, by a Creator or a Factory. */
public interface BundleParser {
    /**
     * Creator and Factory differ only in their method name; both return the parsed value.
     */
    interface Creator {
        BundleParser fromBundle(Bundle bundle);
    }

    interface Factory {
        BundleParser restore(Bundle bundle);
    }
}
