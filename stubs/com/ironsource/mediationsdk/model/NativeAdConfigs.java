// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.AuctionSettings;

public class NativeAdConfigs extends AdUnitConfigs {
    public long loadTimeoutMs;
    public AuctionSettings nativeAdAuctionSettings = new AuctionSettings();
}
