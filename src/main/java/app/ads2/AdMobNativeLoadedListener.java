/*
 * Receives a loaded AdMob native ad and shows it in a TemplateView in place of a placeholder
 * layout. The manager holds one native ad at a time: the previous one is destroyed before the new
 * one is stored. An ad that arrives while the activity is finishing or being recreated is
 * destroyed without being stored or shown.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.TemplateView.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads3.NativeAdConfig;
import com.TemplateView.NativeAdStyle;

public final class AdMobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdConfig adStyle;
    public final AdMobManager adManager;
    public final RelativeLayout placeholder;
    public final TemplateView templateView;

    public AdMobNativeLoadedListener(AdMobManager adManager, NativeAdConfig adStyle, TemplateView templateView,
            RelativeLayout relativeLayout) {
        this.adManager = adManager;
        this.adStyle = adStyle;
        this.templateView = templateView;
        this.placeholder = relativeLayout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdConfig adStyle = this.adStyle;
        TemplateView templateView = this.templateView;
        View view = this.placeholder;
        AdMobManager adManager = this.adManager;
        Activity activity = adManager.activity;
        // Any exception thrown while styling or binding is dropped, and by then the ad may already
        // be stored on the manager.
        try {
            if (activity.isFinishing() || activity.isChangingConfigurations()) {
                nativeAd.destroy();
            } else {
                NativeAd nativeAd2 = adManager.nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                adManager.nativeAd = nativeAd;
                NativeAdStyle nativeAdStyle = new NativeAdStyle();
                // The call-to-action colour comes from the style's colour resource and is drawn as
                // a rounded background with the style's corner radius.
                int color = activity.getResources().getColor(adStyle.ctaBackgroundColor);
                nativeAdStyle.callToActionBackground = AdMobManager.createRoundedBackground(adStyle.cornerRadius, color);
                templateView.setStyles(nativeAdStyle);
                templateView.setNativeAd(nativeAd, adStyle);
                templateView.setVisibility(View.VISIBLE);
                // The placeholder is hidden only after the template has been filled and made
                // visible.
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }
}
