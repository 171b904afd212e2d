// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

/** The built load configuration: the listener it carries. */
final class LoadConfig implements Ad.LoadAdConfig, FullScreenAd.ShowAdConfig {
    final AdListener listener;

    LoadConfig(AdListener listener) {
        this.listener = listener;
    }
}
