// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

import android.content.Context;

/**
 * show() posts the impression, completion and close callbacks back to back with no video played,
 * unlike the Audience Network SDK, which shows the video before reporting completion.
 */
public class RewardedVideoAd implements FullScreenAd {
    RewardedVideoAdListener listener;
    boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        listener = (RewardedVideoAdListener) ((LoadConfig) config).listener;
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
            listener.onLoggingImpression(this);
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
        return true;
    }

    @Override
    public void destroy() {
    }

    public static class RewardedVideoAdLoadConfigBuilder extends LoadConfigBuilderBase {
        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public static class RewardedVideoAdShowConfigBuilder {
        public FullScreenAd.ShowAdConfig build() {
            return new LoadConfig(null);
        }
    }
}
