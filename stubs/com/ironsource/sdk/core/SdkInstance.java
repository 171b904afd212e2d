// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.core;

import android.content.Context;

public final class SdkInstance {
    private static SdkInstance instance;

    public final ControllerManager controllerManager = new ControllerManager();

    public static synchronized SdkInstance getInstance(Context context) {
        if (instance == null) instance = new SdkInstance();
        return instance;
    }

    public static final class ControllerManager {
        /** No controller runs behind the stand-in. */
        public Object controller;
    }
}
