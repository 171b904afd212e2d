/*
 * Adapts BannerConfigs to AdUnitData for the banner unit. It converts the millisecond timeout to
 * seconds and the refresh interval to milliseconds, fixes the loading mode to manual with
 * automatic reload, and disables retries with -1. The user id, list and configs are also kept in
 * this class's own fields, which back the getter overrides and the value-based equals, hashCode
 * and toString.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.model.BannerConfigs;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdManagerData extends AdUnitData {
    public final String userId;
    public final List<NetworkSettings> providerList;
    public final BannerConfigs configs;

    public BannerAdManagerData(String userId, List<? extends NetworkSettings> providerList, BannerConfigs bannerConfigs) {
        // Integer division truncates the timeout: 10500 ms becomes 10 s. The refresh interval is
        // widened to long before multiplying, so 60 s becomes 60000 ms with no int overflow.
        // Arguments are evaluated left to right, so a null configs fails first in
        // bannerAuctionSettings, before any field is read.
        super(IronSource.AD_UNIT.BANNER, userId, providerList, bannerAuctionSettings(bannerConfigs), bannerConfigs.maxAdsPerSession, (int) (bannerConfigs.loadTimeoutMs / 1000), bannerConfigs.isAuctionEnabled, bannerConfigs.reloadInterval, -1, new AdLoadingData(AdLoadingData.LoadingMode.MANUAL_WITH_AUTOMATIC_RELOAD, bannerConfigs.bannerAuctionSettings.loadingLimit, bannerConfigs.bannerAuctionSettings.loadingTimeout, ((long) bannerConfigs.refreshIntervalSeconds) * 1000), bannerConfigs.isAutoLoad, bannerConfigs.cappingTimeMs, bannerConfigs.isCappingEnabled, bannerConfigs.isReloadEnabled);
        this.userId = userId;
        this.providerList = (List<NetworkSettings>) providerList;
        this.configs = bannerConfigs;
    }

    /**
     * Fails if the configs or their banner auction settings are null, since the base requires
     * non-null auction settings.
     */
    private static AuctionSettings bannerAuctionSettings(BannerConfigs bannerConfigs) {
        Intrinsics.checkNotNullParameter(bannerConfigs, "configs");
        AuctionSettings auctionSettings = bannerConfigs.bannerAuctionSettings;
        Intrinsics.checkNotNullExpressionValue(auctionSettings, "configs.bannerAuctionSettings");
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
     * Compares only userId, providerList and configs, because every inherited value is derived
     * from these. A subclass instance of another ad type is never equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdManagerData)) {
            return false;
        }
        BannerAdManagerData bannerAdManagerData = (BannerAdManagerData) obj;
        if (!Intrinsics.areEqual(this.userId, bannerAdManagerData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerList, bannerAdManagerData.providerList)) {
            return false;
        }
        return Intrinsics.areEqual(this.configs, bannerAdManagerData.configs);
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination. A null userId or list counts as 0; configs
        // needs no null check because the constructor already dereferenced it.
        return ((((this.userId == null ? 0 : this.userId.hashCode()) * 31) + (this.providerList == null ? 0 : this.providerList.hashCode())) * 31) + this.configs.hashCode();
    }

    public final String toString() {
        return "BannerAdManagerData(userId=" + this.userId + ", providerList=" + this.providerList + ", configs=" + this.configs + ')';
    }
}
