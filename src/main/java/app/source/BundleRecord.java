package app.source;

import android.os.Bundle;

/** A record read back from a Bundle: the bundle's values as they were stored. */
public final class BundleRecord implements BundleParser {
    public final Bundle values;

    public BundleRecord(Bundle bundle) {
        // The mappings are copied, so later changes to the caller's bundle are not seen here.
        this.values = new Bundle(bundle);
    }
}
