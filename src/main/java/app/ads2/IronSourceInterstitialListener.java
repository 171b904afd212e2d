package app.ads2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * ironSource interstitial listener; only the close and show-failed events are handled.
 */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {

    public final boolean reloadOnClose;
    public final IronSourceManager ironSourceAds;

    public IronSourceInterstitialListener(IronSourceManager ironSourceAds, boolean reloadOnClose) {
        this.ironSourceAds = ironSourceAds;
        this.reloadOnClose = reloadOnClose;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {

    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // No ad will close, so the flow waiting for the close goes on now.
        if (ironSourceAds.closeListener != null) {
            ironSourceAds.closeListener.onAdClosed();
        }
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The reload starts before the close listener runs, so a new ad is loading while the app
        // goes on.
        if (reloadOnClose) {
            IronSource.loadInterstitial();
        }
        // The close listener is read from the ironSource manager when the ad closes, so
        // whichever one is set at that moment is called.
        if (ironSourceAds.closeListener != null) {
            ironSourceAds.closeListener.onAdClosed();
        }
    }
}
