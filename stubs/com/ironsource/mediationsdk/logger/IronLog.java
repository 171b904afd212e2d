// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API, INTERNAL, CALLBACK;

    public void verbose(String message) {
        Log.v("IronSource " + name(), message);
    }

    public void error(String message) {
        Log.e("IronSource " + name(), message);
    }
}
