/*
 * Follows the same steps as the holder-based AppLovin listener, but the ad view goes into a plain
 * FrameLayout and a separate RelativeLayout placeholder is hidden. The manager keeps one native
 * ad, and the previous one is destroyed through the loader before it is replaced. Clicks and load
 * failures are ignored, so the placeholder stays shown after a failure.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads3.NativeAdConfig;

public final class AppLovinNativeFrameListener extends MaxNativeAdListener {
    public final FrameLayout adFrame;
    public final NativeAdConfig adStyle;
    public final AppLovinManager appLovinAds;
    public final RelativeLayout placeholder;

    public AppLovinNativeFrameListener(AppLovinManager appLovinManager, FrameLayout frameLayout,
            RelativeLayout relativeLayout, NativeAdConfig adStyle) {
        this.appLovinAds = appLovinManager;
        this.adFrame = frameLayout;
        this.placeholder = relativeLayout;
        this.adStyle = adStyle;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        NativeAdConfig adStyle = this.adStyle;
        AppLovinManager appLovinManager = this.appLovinAds;
        MaxAd maxAd2 = appLovinManager.nativeAd;
        if (maxAd2 != null) {
            appLovinManager.nativeAdLoader.destroy(maxAd2);
        }
        appLovinManager.nativeAd = maxAd;
        FrameLayout frameLayout = this.adFrame;
        // Old ad views are removed so that only the newest one is in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(maxNativeAdView);
        frameLayout.setVisibility(View.VISIBLE);
        this.placeholder.setVisibility(View.GONE);
        // Styling the call-to-action is best effort. A missing button or colour resource leaves
        // the ad shown with its default look.
        try {
            View callToActionButton = maxNativeAdView.getCallToActionButton();
            int ctaColor = appLovinManager.activity.getResources().getColor(adStyle.ctaBackgroundColor);
            callToActionButton.setBackground(AppLovinManager.createRoundedBackground(adStyle.cornerRadius, ctaColor));
        } catch (Exception unused) {
        }
    }
}
