// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.AuctionSettings;

public class BannerConfigs extends AdUnitConfigs {
    public long loadTimeoutMs;
    public int refreshIntervalSeconds;
    public AuctionSettings bannerAuctionSettings = new AuctionSettings();
}
