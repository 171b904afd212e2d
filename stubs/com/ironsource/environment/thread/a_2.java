// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.thread;

import android.os.HandlerThread;
import android.os.Looper;

/** The SDK's background thread. */
public final class a_2 {
    private static HandlerThread thread;

    public static synchronized Looper a() {
        if (thread == null) {
            thread = new HandlerThread("IronSourceBackground");
            thread.start();
        }
        return thread.getLooper();
    }
}
