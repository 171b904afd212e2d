// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

import android.content.Context;

/**
 * show() posts the displayed and dismissed callbacks back to back with nothing put on screen,
 * unlike the Audience Network SDK, which opens a full-screen ad.
 */
public class InterstitialAd implements FullScreenAd {
    InterstitialAdListener listener;
    boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        listener = (InterstitialAdListener) ((LoadConfig) config).listener;
        loadAd();
    }

    public void loadAd() {
        AudienceNetworkAds.postLoad(this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AudienceNetworkAds.post(() -> {
            if (listener == null) return;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    @Override
    public void destroy() {
    }

    public static class InterstitialAdLoadConfigBuilder extends LoadConfigBuilderBase {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static class InterstitialAdShowConfigBuilder {
        public FullScreenAd.ShowAdConfig build() {
            return new LoadConfig(null);
        }
    }
}
