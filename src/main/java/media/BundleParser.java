package media;

import android.os.Bundle;

/** A value read back from a Bundle by its Creator. */
public interface BundleParser {
    interface Creator {
        /**
         * Rebuilds the value from the bundle it was saved to.
         */
        BundleParser createFromBundle(Bundle bundle);
    }
}
