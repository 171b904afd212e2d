/*
 * Holds one ad instance's settings, placement, configuration, loader, session, instance, product
 * info and bidding data, plus static helpers that read the rewarded and inAppBidding flags from a
 * request's params map.
 */
package com.ironsource.sdk.events;

import com.ironsource.mediationsdk.model.Bidding;
import com.ironsource.mediationsdk.model.Instance;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.utils.AdUnitConfig;
import com.ironsource.mediationsdk.utils.ProductInfo;
import com.ironsource.mediationsdk.utils.Session;
import com.ironsource.sdk.loader.Loader;
import com.ironsource.sdk.data.AdData;
import com.ironsource.sdk.data.AdRequest2;

public class AdInstanceInfo {
    public final AdData settings;
    /**
     * Apart from settings, every field is public and mutable, so holders can replace it after
     * construction.
     */
    public Placement placement;
    public AdUnitConfig configuration;
    public boolean enabled;
    public Loader loader;
    public Session session;
    public Instance instance;
    public ProductInfo info;
    public Bidding bidding;

    /**
     * A missing request, params map or rewarded key returns the default; otherwise
     * Boolean.parseBoolean picks the type, so "true" in any letter case gives RewardedVideo and
     * any other text, such as "yes", gives Interstitial.
     */
    public static AdData.AdType resolveAdType(AdRequest2 adRequest, AdData.AdType defaultValue) {
        if (adRequest == null || adRequest.params == null) {
            return defaultValue;
        }
        if (adRequest.params.get("rewarded") == null) {
            return defaultValue;
        }
        return Boolean.parseBoolean(adRequest.params.get("rewarded"))
                ? AdData.AdType.RewardedVideo
                : AdData.AdType.Interstitial;
    }

    /**
     * Uses the same lookup as resolveAdType but falls back to false; only a value equal to "true",
     * ignoring case, returns true.
     */
    public static boolean isInAppBidding(AdRequest2 adRequest) {
        if (adRequest == null || adRequest.params == null) {
            return false;
        }

        if (adRequest.params.get("inAppBidding") == null) {
            return false;
        }

        return Boolean.parseBoolean(adRequest.params.get("inAppBidding"));
    }

    /**
     * Only settings gets a fresh AdData; every other field starts as null, or false for enabled,
     * until it is assigned.
     */
    public AdInstanceInfo() {
        settings = new AdData();
    }

    public AdInstanceInfo(AdData settings, Placement placement, AdUnitConfig configuration, boolean enabled, Loader loader, Session session, Instance instance, ProductInfo info, Bidding bidding) {
        this.settings = settings;
        this.placement = placement;
        this.configuration = configuration;
        this.enabled = enabled;
        this.loader = loader;
        this.session = session;
        this.instance = instance;
        this.info = info;
        this.bidding = bidding;
    }

    public AdData getSettings() {
        return settings;
    }

    public Placement getPlacement() {
        return placement;
    }

    public AdUnitConfig getConfiguration() {
        return configuration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Loader getLoader() {
        return loader;
    }

    public Session getSession() {
        return session;
    }

    public Instance getInstance() {
        return instance;
    }

    public ProductInfo getInfo() {
        return info;
    }

    public Bidding getBidding() {
        return bidding;
    }
}
