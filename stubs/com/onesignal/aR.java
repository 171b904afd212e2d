// Stand-in for the OneSignal SDK's internal logger (only the member this app calls).
package com.onesignal;

import android.util.Log;

public final class aR {

    private aR() {
    }

    /** Logs message at an android.util.Log priority (2 verbose … 6 error), with the throwable if any. */
    public static void if_(int level, String message, Throwable throwable) {
        Log.println(level, "OneSignal", throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
