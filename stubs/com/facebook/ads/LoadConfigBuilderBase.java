// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

/** What every ad's load-config builder shares: the listener it carries into the built config. */
abstract class LoadConfigBuilderBase implements Ad.LoadConfigBuilder {
    AdListener listener;

    public Ad.LoadAdConfig build() {
        return new LoadConfig(listener);
    }

    public Ad.LoadAdConfig build_2() {
        return build();
    }

    public Ad.LoadConfigBuilder withBid_2(String bid) {
        return this;
    }
}
