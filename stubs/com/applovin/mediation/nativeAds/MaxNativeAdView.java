// Stand-in for the AppLovin MAX SDK: no network; loads succeed, posted to the main looper, unless AppLovinSdk.failLoads is set by a test.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

/** An empty view holding only its call-to-action button. */
public class MaxNativeAdView extends FrameLayout {
    private final Button callToActionButton;

    public MaxNativeAdView(Context context) {
        super(context);
        callToActionButton = new Button(context);
        addView(callToActionButton);
    }

    public Button getCallToActionButton() {
        return callToActionButton;
    }
}
