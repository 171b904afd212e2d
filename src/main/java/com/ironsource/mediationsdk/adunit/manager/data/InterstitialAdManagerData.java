/*
 * Adapts InterstitialConfigs to AdUnitData for the interstitial unit. It takes the load timeout
 * already in seconds, fixes the loading mode to MANUAL with no refresh interval (-1), and disables
 * retries with -1. The user id, list and configs are also kept in this class's own fields, which
 * back the getter overrides and the value-based equals, hashCode and toString.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.model.InterstitialConfigs;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManagerData extends AdUnitData {
    public final String userId;
    public final List<NetworkSettings> providerList;
    public final InterstitialConfigs configs;

    public InterstitialAdManagerData(String userId, List<? extends NetworkSettings> providerList, InterstitialConfigs interstitialConfigs) {
        // Unlike banner and native, the timeout is passed unchanged because these configs already
        // hold seconds. The final -1 in AdLoadingData means no refresh interval. A null configs
        // fails in interstitialAuctionSettings before any field is read.
        super(IronSource.AD_UNIT.INTERSTITIAL, userId, providerList, interstitialAuctionSettings(interstitialConfigs), interstitialConfigs.maxAdsPerSession, interstitialConfigs.loadTimeoutSeconds, interstitialConfigs.isAuctionEnabled, interstitialConfigs.reloadInterval, -1, new AdLoadingData(AdLoadingData.LoadingMode.MANUAL, interstitialConfigs.interstitialAuctionSettings.loadingLimit, interstitialConfigs.interstitialAuctionSettings.loadingTimeout, -1), interstitialConfigs.isAutoLoad, interstitialConfigs.cappingTimeMs, interstitialConfigs.isCappingEnabled, interstitialConfigs.isReloadEnabled);
        this.userId = userId;
        this.providerList = (List<NetworkSettings>) providerList;
        this.configs = interstitialConfigs;
    }

    /**
     * Fails if the configs or their interstitial auction settings are null, since the base
     * requires non-null auction settings.
     */
    private static AuctionSettings interstitialAuctionSettings(InterstitialConfigs interstitialConfigs) {
        Intrinsics.checkNotNullParameter(interstitialConfigs, "configs");
        AuctionSettings auctionSettings = interstitialConfigs.interstitialAuctionSettings;
        Intrinsics.checkNotNullExpressionValue(auctionSettings, "configs.interstitialAuctionSettings");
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
     * Compares only userId, providerList and configs, because all inherited values are derived
     * from them.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdManagerData)) {
            return false;
        }
        InterstitialAdManagerData interstitialAdManagerData = (InterstitialAdManagerData) obj;
        if (!Intrinsics.areEqual(this.userId, interstitialAdManagerData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerList, interstitialAdManagerData.providerList)) {
            return false;
        }
        return Intrinsics.areEqual(this.configs, interstitialAdManagerData.configs);
    }

    public final int hashCode() {
        // Combines the three fields with multiplier 31, counting a null userId or list as 0.
        return ((((this.userId == null ? 0 : this.userId.hashCode()) * 31) + (this.providerList == null ? 0 : this.providerList.hashCode())) * 31) + this.configs.hashCode();
    }

    public final String toString() {
        return "InterstitialAdManagerData(userId=" + this.userId + ", providerList=" + this.providerList + ", configs=" + this.configs + ')';
    }
}
