// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

public class RewardedInterstitialAd implements FullScreenAd {
    @Override
    public void destroy() {
    }

    public static class RewardedInterstitialAdLoadConfigBuilder implements Ad.LoadConfigBuilder {
        public Ad.LoadAdConfig build_2() {
            return new LoadConfig(null);
        }

        public Ad.LoadConfigBuilder withBid_2(String bid) {
            return this;
        }
    }

    public static class RewardedInterstitialAdShowConfigBuilder {
        public FullScreenAd.ShowAdConfig build_2() {
            return new LoadConfig(null);
        }
    }
}
