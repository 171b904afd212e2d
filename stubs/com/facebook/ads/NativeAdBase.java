// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

import android.view.View;

/**
 * Every text getter returns an empty string and hasCallToAction() returns false even after a load,
 * unlike the Audience Network SDK, which returns the loaded ad's content.
 */
public abstract class NativeAdBase implements Ad {
    NativeAdListener listener;
    boolean loaded;

    public enum MediaCacheFlag { NONE, ALL }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        listener = (NativeAdListener) ((LoadConfig) config).listener;
        AudienceNetworkAds.postLoad(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    @Override
    public void destroy() {
        loaded = false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public static class NativeAdLoadConfigBuilder extends LoadConfigBuilderBase {
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }
    }
}
