/*
 * Puts a loaded AppLovin native ad view into a holder's AppLovin container and hides the holder's
 * shimmer loading view. Clicks and load failures are ignored, so after a failure the shimmer stays
 * visible. The rounded call-to-action background is applied last, as a best effort after the ad is
 * already on screen.
 */
package app.ads2;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;

public final class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final NativeAdViewHolder templateHolder;
    public final AppLovinManager appLovinAds;
    public final NativeAdConfig adStyle;

    public AppLovinNativeAdListener(AppLovinManager appLovinManager,
            NativeAdViewHolder templateHolder, NativeAdConfig adStyle) {
        this.appLovinAds = appLovinManager;
        this.templateHolder = templateHolder;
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
        // The manager keeps one native ad in nativeAd. The previous one is destroyed through
        // the loader before it is replaced, so it is not leaked.
        MaxAd maxAd2 = appLovinManager.nativeAd;
        if (maxAd2 != null) {
            appLovinManager.nativeAdLoader.destroy(maxAd2);
        }
        appLovinManager.nativeAd = maxAd;
        NativeAdViewHolder templateHolder = this.templateHolder;
        // Clearing the container first keeps exactly one ad view in it when ads load again.
        templateHolder.applovinAdContainer.removeAllViews();
        templateHolder.applovinAdContainer.addView(maxNativeAdView);
        templateHolder.applovinAdContainer.setVisibility(View.VISIBLE);
        templateHolder.shimmerLayout.setVisibility(View.GONE);
        // Any exception here, such as a view without a call-to-action button, only skips the
        // styling.
        try {
            View callToActionButton = maxNativeAdView.getCallToActionButton();
            int ctaColor = appLovinManager.activity.getResources().getColor(adStyle.ctaBackgroundColor);
            callToActionButton.setBackground(AppLovinManager.createRoundedBackground(adStyle.cornerRadius, ctaColor));
        } catch (Exception unused) {
        }
    }
}
