// Stand-in for the OneSignal push SDK, with the obfuscated members the app calls: no network, no push.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static int else_, case_;
    public static Context appContext;
    public static String appId;
    /** The flags the app sets at start; nothing reads them. */
    public static boolean flagH, flagVolatile, flagE;

    /**
     * Only stores the context; OneSignal initializes here.
     */
    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void h(boolean value) {
        flagH = value;
    }

    public static void volatile_(boolean value) {
        flagVolatile = value;
    }

    public static void e(boolean value) {
        flagE = value;
    }
}
