// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.utils;

/** Measures the time since it was made. */
public final class d_2 {
    private final long start = System.currentTimeMillis();

    public static long a(d_2 timer) {
        return System.currentTimeMillis() - timer.start;
    }
}
