// Stand-in for the AppLovin MAX SDK: no network; loads succeed, posted to the main looper, unless AppLovinSdk.failLoads is set by a test.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

/** An empty view. */
public class MaxAdView extends FrameLayout {
    final String adUnitId;
    MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, unlike the MAX SDK, which sends it with requests.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (listener == null) return;
            if (AppLovinSdk.failLoads) listener.onAdLoadFailed(adUnitId, () -> "No fill");
            else listener.onAdLoaded(new MaxAd() { });
        });
    }
}
