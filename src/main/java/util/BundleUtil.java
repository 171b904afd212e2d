package util;

import android.os.Bundle;
import android.os.IBinder;

/** Bundle reads that the platform does not give under one name. */
public final class BundleUtil {
    public static IBinder getBinder(Bundle bundle, String key) {
        // Null when the key is missing or holds no binder.
        return bundle.getBinder(key);
    }
}
