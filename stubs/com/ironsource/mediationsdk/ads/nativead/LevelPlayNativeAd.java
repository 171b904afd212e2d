// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public final class LevelPlayNativeAd {
    public LevelPlayNativeAdListener for_;
    public AdapterNativeAdData try_;
    public AdapterNativeAdViewBinder case_;
}
