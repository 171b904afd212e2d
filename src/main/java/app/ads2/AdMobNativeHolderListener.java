/*
 * Receives a loaded AdMob native ad, keeps it as the manager's current ad, styles the
 * call-to-action button from the config and swaps the shimmer placeholder for the template view.
 * The manager's nativeAd field is shared state, and each new load destroys the previous ad before
 * the field is overwritten.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads3.NativeAdConfig;
import app.ads3.NativeAdViewHolder;
import com.TemplateView.NativeAdStyle;

public final class AdMobNativeHolderListener implements NativeAd.OnNativeAdLoadedListener{
    public final NativeAdConfig styleConfig;
    public final NativeAdViewHolder viewHolder;
    public final AdMobManager adManager;

    public AdMobNativeHolderListener(AdMobManager adManager, NativeAdConfig styleConfig, NativeAdViewHolder viewHolder) {
        this.adManager = adManager;
        this.styleConfig = styleConfig;
        this.viewHolder = viewHolder;
    }
    /**
     * Called when a native ad is loaded; shows it in the template view unless the activity is going away.
     *
     * @param nativeAd Represents a loaded native ad.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = adManager.activity;
        final NativeAdViewHolder viewHolder = this.viewHolder;

        try {
            // An ad that arrives while the activity is finishing or being recreated is destroyed
            // at once and never stored or shown.
            if (activity.isFinishing() || activity.isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }

            if (adManager.nativeAd != null) {
                /* Destroy existing ad if loaded. */
                adManager.nativeAd.destroy();
            }

            // The new ad is stored only after the old one is destroyed; doing these in the other
            // order would destroy the ad just received.
            adManager.nativeAd = nativeAd;

            NativeAdStyle style = new NativeAdStyle();

            /* Customize the call to action background */
            int colorBackground = activity.getResources().getColor(styleConfig.ctaBackgroundColor);
            // ctaBackgroundColor is a color resource id, resolved here and combined with
            // cornerRadius into the button's rounded background.
            style.callToActionBackground = AdMobManager.createRoundedBackground(styleConfig.cornerRadius, colorBackground);

            viewHolder.templateView.setStyles(style);
            viewHolder.templateView.setNativeAd(nativeAd, styleConfig);

            // The template is shown and the shimmer hidden only after binding succeeds; any
            // exception above skips this and leaves the shimmer showing.
            viewHolder.templateView.setVisibility(View.VISIBLE);
            viewHolder.shimmerLayout.setVisibility(View.GONE);

        } catch (Exception ignored) {
        }
    }
}
