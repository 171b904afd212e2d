// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.utils;

import java.util.Map;

/** One bidder's token result. */
public final class j_2 {
    public final String instanceName;
    public final String providerName;
    public final Map<String, Object> biddingData;
    public final long duration;
    public final String errorMessage;

    public j_2(String instanceName, String providerName, Map<String, Object> biddingData, long duration, String errorMessage) {
        this.instanceName = instanceName;
        this.providerName = providerName;
        this.biddingData = biddingData;
        this.duration = duration;
        this.errorMessage = errorMessage;
    }
}
