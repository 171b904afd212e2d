package app.ads2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.ads3.NativeAdConfig;

/**
 * Follows the same flow as the template-holder listener, but renders into the given FrameLayout
 * and hides the given RelativeLayout placeholder.
 */
public final class AppLovinNativeFrameListener extends MaxNativeAdListener {
    public final FrameLayout field0;
    public final NativeAdConfig fieldIndex;
    public final AppLovinManager fieldName;
    public final RelativeLayout fieldValue;

    public AppLovinNativeFrameListener(AppLovinManager appLovinManager, FrameLayout frameLayout,
            RelativeLayout relativeLayout, NativeAdConfig adStyle) {
        this.fieldName = appLovinManager;
        this.field0 = frameLayout;
        this.fieldValue = relativeLayout;
        this.fieldIndex = adStyle;
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        NativeAdConfig adStyle = this.fieldIndex;
        AppLovinManager appLovinManager = this.fieldName;
        // The manager keeps one native ad. The old one is destroyed through nativeAdLoader before
        // it is replaced, even when the other listener loaded it.
        MaxAd maxAd2 = appLovinManager.nativeAd;
        if (maxAd2 != null) {
            appLovinManager.nativeAdLoader.destroy(maxAd2);
        }
        appLovinManager.nativeAd = maxAd;
        FrameLayout frameLayout = this.field0;
        // Clearing first keeps exactly one ad view in the frame.
        frameLayout.removeAllViews();
        frameLayout.addView(maxNativeAdView);
        frameLayout.setVisibility(View.VISIBLE);
        this.fieldValue.setVisibility(View.GONE);
        // Button styling is best effort. If it fails, the ad stays shown with its default look.
        try {
            View callToActionButton = maxNativeAdView.getCallToActionButton();
            int fieldNames = appLovinManager.activity.getResources().getColor(adStyle.ctaBackgroundColor);
            callToActionButton.setBackground(AppLovinManager.createRoundedBackground(adStyle.cornerRadius, fieldNames));
        } catch (Exception unused) {
        }
    }
}
