// Stand-in for the Google Mobile Ads SDK (AdMob): no network; loads succeed, posted to the main looper, unless MobileAds.failLoads is set by a test.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    /** Set only by a test: every load then reports a failure. */
    public static boolean failLoads;
    private static RequestConfiguration configuration = new RequestConfiguration();

    /**
     * Does nothing here, unlike the real SDK start-up.
     */
    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return configuration;
    }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        configuration = requestConfiguration;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** For the stand-in's own classes in other packages. */
    public static void postResult(Runnable task) {
        post(task);
    }
}
