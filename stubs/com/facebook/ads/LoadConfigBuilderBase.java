// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

/** What every ad's load-config builder shares: the listener it carries into the built config. */
abstract class LoadConfigBuilderBase implements Ad.LoadConfigBuilder {
    AdListener listener;

    public Ad.LoadAdConfig build() {
        return new LoadConfig(listener);
    }

    /**
     * Ignores the bid, which the real SDK loads.
     */
    public Ad.LoadConfigBuilder withBid(String bid) {
        return this;
    }
}
