/*
 * Audience Network banner listener. Once the AdContainer's banner loads, it places the banner view
 * in the container; when loading fails, it shows the shimmer placeholder instead. Clicks and
 * impressions are ignored.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {

    public final AdContainer adHolder;

    public FacebookBannerListener(AdContainer adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Exceptions during these view updates are swallowed.
        try {
            if (adHolder.adView != null) {

                // Detach from any previous parent before adding it again
                if (adHolder.adView.getParent() != null) {
                    ((ViewGroup) adHolder.adView.getParent()).removeView(adHolder.adView);
                }

                adHolder.shimmerView.setVisibility(View.GONE);
                adHolder.container.setVisibility(View.VISIBLE);

                // Clearing the container leaves the banner as its only child.
                adHolder.container.removeAllViews();

                adHolder.container.addView(adHolder.adView);

                adHolder.container.invalidate();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        adHolder.shimmerView.setVisibility(View.VISIBLE);
        adHolder.container.setVisibility(View.GONE);
    }
}
