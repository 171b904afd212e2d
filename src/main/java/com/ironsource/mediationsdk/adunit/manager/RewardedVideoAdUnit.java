/*
 * Plugs rewarded video into the shared AdUnit base. The constructor turns the user id, network
 * list, rewarded-video configs and manual flag into a RewardedVideoAdManagerData and passes it to
 * the base as adUnitData. The overrides read that data back to build one wrapped ad instance per
 * network, to report whether loading is manual, and to pick the rewarded-video block out of each
 * network's settings.
 */
package com.ironsource.mediationsdk.adunit.manager;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceSegment;
import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.adunit.manager.data.RewardedVideoAdManagerData;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData.LoadingMode;
import com.ironsource.mediationsdk.adunit.manager.strategy.DefaultLoadStrategy;
import com.ironsource.mediationsdk.adunit.manager.strategy.LoadStrategy;
import com.ironsource.mediationsdk.adunit.instance.AdInstanceParams;
import com.ironsource.mediationsdk.adunit.instance.AdInstanceWrapper;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;
import com.ironsource.mediationsdk.helpers.AdUnitListener;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.RewardedVideoConfigs;

import java.util.List;

import org.json.JSONObject;

public final class RewardedVideoAdUnit extends AdUnit {

    public RewardedVideoAdUnit(List<NetworkSettings> providerList, RewardedVideoConfigs rewardedVideoConfigs, String userId, boolean isManual, AdUnitListener adUnitListener, IronSourceSegment ironSourceSegment, boolean flag) {
        // The manual flag goes into the data object, where it fixes the loading mode that
        // isManualLoad reads back. The other arguments pass straight to the base.
        super(new RewardedVideoAdManagerData(userId, providerList, rewardedVideoConfigs, isManual), adUnitListener, ironSourceSegment, flag);
    }

    @Override
    public final AdInstance createAdInstance(NetworkSettings networkSettings, BaseAdAdapter baseAdAdapter, int index, String data) {
        // Per-instance values (index, data, networkSettings) are combined with the unit's current
        // sessionId, auctionId and auctionData, so each instance captures the auction state at the
        // moment it is created. The load timeout comes from the data object in seconds.
        AdInstanceParams adInstanceParams = new AdInstanceParams(IronSource.AD_UNIT.REWARDED_VIDEO, this.adUnitData.getUserId(), index, this.sessionId, data, this.auctionId, this.auctionData, networkSettings, this.adUnitData.getLoadTimeoutSeconds());
        // The wrapper is given the adapter and this unit.
        return new AdInstanceWrapper(adInstanceParams, baseAdAdapter, this);
    }

    @Override
    public final boolean isManualLoad() {
        // With the data built in the constructor, this is true only when isManual was true;
        // otherwise the mode is one of the two automatic rewarded-video modes.
        return this.adUnitData.getLoadingData().loadingMode == LoadingMode.MANUAL;
    }

    @Override
    public final LoadStrategy createLoadStrategy() {
        return new DefaultLoadStrategy();
    }

    @Override
    public final String getOpwRvName() {
        return "OPW_RV";
    }

    @Override
    public final String getAdTypeName() {
        return "RV";
    }

    @Override
    public final JSONObject getAdSettings(NetworkSettings networkSettings) {
        // Gives the network's rewarded-video settings object, not the settings for another ad
        // type.
        return networkSettings.getRewardedVideoSettings();
    }
}
