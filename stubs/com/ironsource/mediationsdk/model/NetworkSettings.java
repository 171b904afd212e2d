// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.model;

import org.json.JSONObject;

public class NetworkSettings {
    private final String providerInstanceName;
    private final JSONObject rewardedVideoSettings;

    public NetworkSettings(String providerInstanceName, JSONObject rewardedVideoSettings) {
        this.providerInstanceName = providerInstanceName;
        this.rewardedVideoSettings = rewardedVideoSettings;
    }

    public String getProviderInstanceName() {
        return providerInstanceName;
    }

    public JSONObject getRewardedVideoSettings() {
        return rewardedVideoSettings;
    }
}
