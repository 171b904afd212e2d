// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.events;

/** Publisher of interstitial, banner and native ad events. */
public final class e_2 extends b_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 d() {
        return INSTANCE;
    }
}
