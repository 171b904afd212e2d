// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.events;

/** Publisher of rewarded video and offerwall events. */
public final class i_2 extends b_2 {
    private static final i_2 INSTANCE = new i_2();

    public static i_2 d() {
        return INSTANCE;
    }
}
