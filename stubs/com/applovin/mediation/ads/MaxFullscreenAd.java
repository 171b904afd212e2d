// Stand-in for the AppLovin MAX SDK: no network; loads succeed, posted to the main looper, unless AppLovinSdk.failLoads is set by a test.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

/** The load and show cycle the interstitial and rewarded stand-ins share. */
abstract class MaxFullscreenAd {
    final String adUnitId;
    MaxAdListener listener;
    boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            MaxAd ad = new MaxAd() { };
            if (AppLovinSdk.failLoads) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, () -> "No fill");
            } else {
                ready = true;
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            MaxAd ad = new MaxAd() { };
            listener.onAdDisplayed(ad);
            if (listener instanceof MaxRewardedAdListener) {
                ((MaxRewardedAdListener) listener).onUserRewarded(ad, new com.applovin.mediation.MaxReward() { });
            }
            listener.onAdHidden(ad);
        });
    }
}
