// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.model;

import com.ironsource.mediationsdk.utils.AuctionSettings;

public class RewardedVideoConfigs extends AdUnitConfigs {
    public int loadTimeoutSeconds;
    public int maxRetries;
    public AuctionSettings rewardedVideoAuctionSettings = new AuctionSettings();
}
