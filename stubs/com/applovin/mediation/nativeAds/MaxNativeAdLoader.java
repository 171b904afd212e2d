// Stand-in for the AppLovin MAX SDK: no network; loads succeed, posted to the main looper, unless AppLovinSdk.failLoads is set by a test.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    final String adUnitId;
    MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView view) {
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.failLoads) listener.onNativeAdLoadFailed(adUnitId, () -> "No fill");
            else listener.onNativeAdLoaded(view, new MaxAd() { });
        });
    }

    /**
     * Empty here, unlike the MAX SDK, which frees the ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
