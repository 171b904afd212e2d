/*
 * Adapts RewardedVideoConfigs to AdUnitData for the rewarded-video unit and, unlike the other ad
 * types, lets the caller's manual flag and the load-while-show setting choose the loading mode. It
 * is also the only subclass that passes a configured retry count. The user id, list, configs and
 * manual flag are kept in this class's own fields, which back the getter overrides and the
 * value-based equals, hashCode and toString.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.RewardedVideoConfigs;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedVideoAdManagerData extends AdUnitData {
    public final String userId;
    public final List<NetworkSettings> providerList;
    public final RewardedVideoConfigs configs;
    /**
     * Kept because the loading mode alone does not record it, and equality depends on it.
     */
    public final boolean isManual;

    public RewardedVideoAdManagerData(String userId, List<? extends NetworkSettings> providerList, RewardedVideoConfigs rewardedVideoConfigs, boolean isManual) {
        // The mode is chosen in order: isManual gives MANUAL; otherwise isLoadWhileShow true gives
        // AUTOMATIC_LOAD_WHILE_SHOW; otherwise AUTOMATIC_LOAD_AFTER_CLOSE. So isManual true with
        // isLoadWhileShow true still gives MANUAL. The timeout is already in seconds, and -1 means
        // no refresh interval.
        super(IronSource.AD_UNIT.REWARDED_VIDEO, userId, providerList, rewardedAuctionSettings(rewardedVideoConfigs), rewardedVideoConfigs.maxAdsPerSession, rewardedVideoConfigs.loadTimeoutSeconds, rewardedVideoConfigs.isAuctionEnabled, rewardedVideoConfigs.reloadInterval, rewardedVideoConfigs.maxRetries, new AdLoadingData(isManual ? AdLoadingData.LoadingMode.MANUAL : rewardedVideoConfigs.rewardedVideoAuctionSettings.isLoadWhileShow ? AdLoadingData.LoadingMode.AUTOMATIC_LOAD_WHILE_SHOW : AdLoadingData.LoadingMode.AUTOMATIC_LOAD_AFTER_CLOSE, rewardedVideoConfigs.rewardedVideoAuctionSettings.loadingLimit, rewardedVideoConfigs.rewardedVideoAuctionSettings.loadingTimeout, -1), rewardedVideoConfigs.isAutoLoad, rewardedVideoConfigs.cappingTimeMs, rewardedVideoConfigs.isCappingEnabled, rewardedVideoConfigs.isReloadEnabled);
        this.userId = userId;
        this.providerList = (List<NetworkSettings>) providerList;
        this.configs = rewardedVideoConfigs;
        this.isManual = isManual;
    }

    /**
     * Fails if the configs or their rewarded-video auction settings are null; because this is the
     * first argument that touches configs, a null configs fails here first.
     */
    private static AuctionSettings rewardedAuctionSettings(RewardedVideoConfigs rewardedVideoConfigs) {
        Intrinsics.checkNotNullParameter(rewardedVideoConfigs, "configs");
        AuctionSettings auctionSettings = rewardedVideoConfigs.rewardedVideoAuctionSettings;
        Intrinsics.checkNotNullExpressionValue(auctionSettings, "configs.rewardedVideoAuctionSettings");
        return auctionSettings;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final List<NetworkSettings> getProviderList() {
        return this.providerList;
    }

    /**
     * Two instances built from equal user id, list and configs still differ if one was manual and
     * the other automatic, matching the different loading modes they produce.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardedVideoAdManagerData)) {
            return false;
        }
        RewardedVideoAdManagerData rewardedVideoAdManagerData = (RewardedVideoAdManagerData) obj;
        if (!Intrinsics.areEqual(this.userId, rewardedVideoAdManagerData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerList, rewardedVideoAdManagerData.providerList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configs, rewardedVideoAdManagerData.configs)) {
            return false;
        }
        return this.isManual == rewardedVideoAdManagerData.isManual;
    }

    public final int hashCode() {
        // Adds the manual flag as 1 or 0 after the same 31-multiplier combination used by the
        // other subclasses.
        return ((((((this.userId == null ? 0 : this.userId.hashCode()) * 31) + (this.providerList == null ? 0 : this.providerList.hashCode())) * 31) + this.configs.hashCode()) * 31) + (this.isManual ? 1 : 0);
    }

    public final String toString() {
        return "RewardedVideoAdDataManager(userId=" + this.userId + ", providerList=" + this.providerList + ", configs=" + this.configs + ", isManual=" + this.isManual + ')';
    }
}
