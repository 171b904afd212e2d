package common;

import android.util.Log;

/** Logs that a DRM scheme could not be opened. */
public final class DrmUtil {
    /**
     * This logs at error level under a fixed tag; no exception detail is included.
     */
    public static void log() {
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm");
    }
}
