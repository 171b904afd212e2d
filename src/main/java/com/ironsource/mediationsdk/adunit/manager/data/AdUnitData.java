/*
 * Holds, without change after construction, the settings one ad unit runs with: its type, user id,
 * network list, auction settings, per-session and retry limits, load timeout, reload and capping
 * switches, and the loading-mode data. Each per-type subclass builds one by mapping its configs
 * object into these constructor arguments and converting units where needed. Lookups go through
 * getUserId and getProviderList, which the subclasses override with their own fields holding the
 * same values. findProvider searches the network list by instance name, and isAuctionSettingsSet
 * reports whether auction trials were configured.
 */
package com.ironsource.mediationsdk.adunit.manager.data;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.manager.loading.AdLoadingData;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.utils.AuctionSettings;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class AdUnitData {
    public final IronSource.AD_UNIT adUnit;
    public final String userId;
    public final List<NetworkSettings> providerList;
    public final AuctionSettings auctionSettings;
    public final int maxAdsPerSession;
    /**
     * Always in seconds; the banner and native subclasses convert from milliseconds before passing
     * it in.
     */
    public final int loadTimeoutSeconds;
    public final boolean isAuctionEnabled;
    public final int reloadInterval;
    /**
     * The banner, interstitial and native subclasses pass -1 here; only rewarded video passes a
     * configured count.
     */
    public final int maxRetries;
    public final AdLoadingData loadingData;
    public final boolean isAutoLoad;
    public final long cappingTimeMs;
    public final boolean isCappingEnabled;
    public final boolean isReloadEnabled;

    static {
        new ConstructorMarker((byte) 0);
    }

    public AdUnitData(IronSource.AD_UNIT adUnit, String userId, List<? extends NetworkSettings> providerList, AuctionSettings auctionSettings, int maxAdsPerSession, int loadTimeoutSeconds, boolean isAuctionEnabled, int reloadInterval, int maxRetries, AdLoadingData loadingData, boolean isAutoLoad, long cappingTimeMs, boolean isCappingEnabled, boolean isReloadEnabled) {
        // Only adUnit, auctionSettings and loadingData are required; userId and providerList may
        // be null, and findProvider allows for a null list.
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(auctionSettings, "auctionSettings");
        Intrinsics.checkNotNullParameter(loadingData, "loadingData");
        this.adUnit = adUnit;
        this.userId = userId;
        // The list is stored as the same object that was passed in, so later changes to that list
        // show through here.
        this.providerList = (List<NetworkSettings>) providerList;
        this.auctionSettings = auctionSettings;
        this.maxAdsPerSession = maxAdsPerSession;
        this.loadTimeoutSeconds = loadTimeoutSeconds;
        this.isAuctionEnabled = isAuctionEnabled;
        this.reloadInterval = reloadInterval;
        this.maxRetries = maxRetries;
        this.loadingData = loadingData;
        this.isAutoLoad = isAutoLoad;
        this.cappingTimeMs = cappingTimeMs;
        this.isCappingEnabled = isCappingEnabled;
        this.isReloadEnabled = isReloadEnabled;
    }

    public final IronSource.AD_UNIT getAdUnit() {
        return this.adUnit;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    /**
     * Subclasses override this with a field set to the same argument, so both paths give the same
     * value.
     */
    public String getUserId() {
        return this.userId;
    }

    public List<NetworkSettings> getProviderList() {
        return this.providerList;
    }

    public final AuctionSettings getAuctionSettings() {
        return this.auctionSettings;
    }

    public final int getLoadTimeoutSeconds() {
        return this.loadTimeoutSeconds;
    }

    public final int getReloadInterval() {
        return this.reloadInterval;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final AdLoadingData getLoadingData() {
        return this.loadingData;
    }

    public final boolean isAutoLoad() {
        return this.isAutoLoad;
    }

    public final long getCappingTimeMs() {
        return this.cappingTimeMs;
    }

    public final boolean isCappingEnabled() {
        return this.isCappingEnabled;
    }

    public final boolean isReloadEnabled() {
        return this.isReloadEnabled;
    }

    /**
     * Does a linear scan and returns the first network whose instance name equals the argument
     * exactly. It returns null when the list is null or empty, or when nothing matches. For
     * example, with instances "A", "B" and a second "B", looking up "B" gives the first "B".
     */
    public final NetworkSettings findProvider(String instanceName) {
        NetworkSettings provider;
        Intrinsics.checkNotNullParameter(instanceName, "instanceName");
        // Goes through the getter rather than the field so that a subclass override is the list
        // searched.
        List<NetworkSettings> providerList = getProviderList();
        if (providerList == null) {
            provider = null;
        } else {
            Iterator<NetworkSettings> it = providerList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    provider = null;
                    break;
                }
                provider = it.next();
                if (provider.getProviderInstanceName().equals(instanceName)) {
                    break;
                }
            }
        }
        return provider;
    }

    public final boolean isAuctionSettingsSet() {
        // A trials count of 0 or less counts as not set; for example, 0 gives false and 2 gives
        // true.
        return this.auctionSettings.auctionTrials > 0;
    }
}
