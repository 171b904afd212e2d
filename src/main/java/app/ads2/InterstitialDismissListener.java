/*
 * Handles the dismissal of an Audience Network interstitial held by an AdContainer. It reloads the
 * ad when asked to, then lets the waiting flow continue through the holder's close listener. Other
 * events are ignored.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {

    public final boolean reloadOnDismiss;
    public final AdContainer adHolder;

    public InterstitialDismissListener(AdContainer adHolder, boolean reloadOnDismiss) {
        this.adHolder = adHolder;
        this.reloadOnDismiss = reloadOnDismiss;
    }


    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload starts before the close listener runs, so the next ad is already loading when
        // the flow moves on.
        if (reloadOnDismiss) {
            adHolder.interstitialAd.loadAd();
        }
        if (adHolder.closeListener != null) {
            adHolder.closeListener.onAdClosed();
        }
    }

}
