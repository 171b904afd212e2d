// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.utils;

public class AuctionSettings {
    public int auctionTrials;
    public int loadingLimit;
    public long loadingTimeout;
    public boolean isLoadWhileShow;
}
