/*
 * Moves a loaded AppLovin MAX banner into the manager's banner container, sized to the adaptive
 * banner height, and switches between that container and a shimmer placeholder. On load the
 * shimmer is hidden and the container shown; on load failure the reverse. The view comes from the
 * manager's bannerView field, and when it is null a load changes nothing.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

public final class BannerAdListener implements MaxAdViewAdListener {
    public final AppLovinManager slot;

    public BannerAdListener(AppLovinManager slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        AppLovinManager slot = this.slot;
        MaxAdView adView = slot.bannerView;

        if (adView != null) {
            // The view is detached from any current parent first, because Android will not add a
            // view that already has a parent.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            slot.bannerShimmer.setVisibility(View.GONE);
            slot.bannerContainer.setVisibility(View.VISIBLE);

            // Remove original ad view.
            slot.bannerContainer.removeAllViews();

            //calculating the banner height in pixels using max-sdk
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(slot.activity).getHeight();
            // The adaptive height comes in dp and is converted to pixels for the layout params;
            // for example 50 dp at density 2.0 becomes 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx(slot.activity.getApplicationContext(), heightDp);

            //Set height as Banner height in px and width in match parent
            adView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            adView.setExtraParameter("adaptive_banner", "true");

            // Add ad view.
            slot.bannerContainer.addView(adView);
            // The container is emptied before the add, so it holds only this banner view.
            slot.bannerContainer.invalidate();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        AppLovinManager slot = this.slot;
        // A failed load brings the shimmer back and hides the container instead of leaving an
        // empty slot.
        slot.bannerShimmer.setVisibility(View.VISIBLE);
        slot.bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
