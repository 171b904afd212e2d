// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkPreferences {
    private static final SdkPreferences INSTANCE = new SdkPreferences();

    public SharedPreferences preferences;

    public static SdkPreferences getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("sdk_preferences", Context.MODE_PRIVATE);
    }
}
