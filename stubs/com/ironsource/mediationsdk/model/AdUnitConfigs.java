// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.model;

/** Settings every ad unit's configs share. */
public abstract class AdUnitConfigs {
    public int maxAdsPerSession;
    public boolean isAuctionEnabled;
    public int reloadInterval;
    public boolean isAutoLoad;
    public long cappingTimeMs;
    public boolean isCappingEnabled;
    public boolean isReloadEnabled;
}
