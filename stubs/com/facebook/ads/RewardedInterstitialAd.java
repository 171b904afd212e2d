// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

public class RewardedInterstitialAd implements FullScreenAd {
    @Override
    public void destroy() {
    }

    public static class RewardedInterstitialAdLoadConfigBuilder implements Ad.LoadConfigBuilder {
        public Ad.LoadAdConfig build() {
            return new LoadConfig(null);
        }

        public Ad.LoadConfigBuilder withBid(String bid) {
            return this;
        }
    }

    public static class RewardedInterstitialAdShowConfigBuilder {
        public FullScreenAd.ShowAdConfig build() {
            return new LoadConfig(null);
        }
    }
}
