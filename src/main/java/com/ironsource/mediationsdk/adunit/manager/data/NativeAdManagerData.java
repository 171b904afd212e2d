/*
 * Adapts NativeAdConfigs to AdUnitData for the native ad unit. It converts the millisecond load
 * timeout to whole seconds, fixes the loading mode to MANUAL with no refresh interval (-1), and
 * disables retries with -1. The user id, list and configs are also kept in this class's own
 * fields, which back the getter overrides and the value-based equals, hashCode and toString.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.model.NativeAdConfigs;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdManagerData extends AdUnitData {
    public final String userId;
    public final List<NetworkSettings> providerList;
    public final NativeAdConfigs configs;

    public NativeAdManagerData(String userId, List<? extends NetworkSettings> providerList, NativeAdConfigs nativeAdConfigs) {
        // The timeout is truncated to whole seconds, so 2999 ms becomes 2 s and anything under
        // 1000 ms becomes 0. The -1 values mean no retry limit setting and no refresh interval.
        super(IronSource.AD_UNIT.NATIVE_AD, userId, providerList, nativeAuctionSettings(nativeAdConfigs), nativeAdConfigs.maxAdsPerSession, (int) (nativeAdConfigs.loadTimeoutMs / 1000), nativeAdConfigs.isAuctionEnabled, nativeAdConfigs.reloadInterval, -1, new AdLoadingData(AdLoadingData.LoadingMode.MANUAL, nativeAdConfigs.nativeAdAuctionSettings.loadingLimit, nativeAdConfigs.nativeAdAuctionSettings.loadingTimeout, -1), nativeAdConfigs.isAutoLoad, nativeAdConfigs.cappingTimeMs, nativeAdConfigs.isCappingEnabled, nativeAdConfigs.isReloadEnabled);
        this.userId = userId;
        this.providerList = (List<NetworkSettings>) providerList;
        this.configs = nativeAdConfigs;
    }

    private static AuctionSettings nativeAuctionSettings(NativeAdConfigs nativeAdConfigs) {
        Intrinsics.checkNotNullParameter(nativeAdConfigs, "configs");
        // Unlike the other subclasses, this does not check the result for null. A null
        // nativeAdAuctionSettings still fails, but in the base constructor's auctionSettings
        // check, or earlier when its loadingLimit is read for AdLoadingData.
        return nativeAdConfigs.nativeAdAuctionSettings;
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
     * Equality covers userId, providerList and configs, which determine every inherited value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdManagerData)) {
            return false;
        }
        NativeAdManagerData nativeAdManagerData = (NativeAdManagerData) obj;
        if (!Intrinsics.areEqual(this.userId, nativeAdManagerData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerList, nativeAdManagerData.providerList)) {
            return false;
        }
        return Intrinsics.areEqual(this.configs, nativeAdManagerData.configs);
    }

    public final int hashCode() {
        // Combines the three fields with multiplier 31, counting a null userId or list as 0.
        return ((((this.userId == null ? 0 : this.userId.hashCode()) * 31) + (this.providerList == null ? 0 : this.providerList.hashCode())) * 31) + this.configs.hashCode();
    }

    public final String toString() {
        return "NativeAdManagerData(userId=" + this.userId + ", providerList=" + this.providerList + ", configs=" + this.configs + ')';
    }
}
