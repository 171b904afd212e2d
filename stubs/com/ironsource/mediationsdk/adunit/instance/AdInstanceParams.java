// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.adunit.instance;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.NetworkSettings;

import org.json.JSONObject;

public final class AdInstanceParams {
    public final IronSource.AD_UNIT adUnit;
    public final String userId;
    public final int index;
    public final String sessionId;
    public final String data;
    public final String auctionId;
    public final JSONObject auctionData;
    public final NetworkSettings networkSettings;
    public final int loadTimeoutSeconds;

    public AdInstanceParams(IronSource.AD_UNIT adUnit, String userId, int index, String sessionId, String data,
            String auctionId, JSONObject auctionData, NetworkSettings networkSettings, int loadTimeoutSeconds) {
        this.adUnit = adUnit;
        this.userId = userId;
        this.index = index;
        this.sessionId = sessionId;
        this.data = data;
        this.auctionId = auctionId;
        this.auctionData = auctionData;
        this.networkSettings = networkSettings;
        this.loadTimeoutSeconds = loadTimeoutSeconds;
    }
}
