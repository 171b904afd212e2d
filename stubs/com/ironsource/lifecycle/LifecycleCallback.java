// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.lifecycle;

public interface LifecycleCallback {
    void onForeground();

    void onBackground();
}
