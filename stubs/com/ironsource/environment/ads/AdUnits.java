// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.environment.ads;

public final class AdUnits {
    public enum AdUnit { REWARDED_VIDEO, INTERSTITIAL, BANNER, OFFERWALL, NATIVE_AD }
}
