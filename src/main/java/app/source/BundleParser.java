package app.source;

import android.os.Bundle;

/** A value that is read back from a Bundle by its Factory. */
public interface BundleParser {
    interface Factory {
        /**
         * Builds an instance from bundle. Each implementation decides which keys it reads.
         */
        BundleParser createFromBundle(Bundle bundle);
    }
}
