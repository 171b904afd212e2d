/*
 * Keeps the manager's MAX interstitial loaded: load failures retry after a growing delay, a
 * display failure reloads at once, and a hide reloads when reloadOnHide is set and then notifies
 * the manager's close listener. The retry counter lives on the shared manager and goes back to
 * zero on each successful load.
 */
package app.ads2;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

import app.ads.listener.AdCloseListener;

public final class RetryingAdListener implements MaxAdListener {
    public final boolean reloadOnHide;
    public final AppLovinManager slot;

    public RetryingAdListener(AppLovinManager slot, boolean reloadOnHide) {
        this.slot = slot;
        this.reloadOnHide = reloadOnHide;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reset the retry counter after a successful load.
        slot.retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, MaxError error) {
        AppLovinManager slot = this.slot;
        slot.retryCount++;
        // Exponential backoff, capped at 2^6 seconds
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, slot.retryCount)));
        // new Handler() binds to the calling thread's looper, so the retry runs on that thread,
        // and the lambda reads the slot's interstitialAd only when it runs.
        new Handler().postDelayed(() -> this.slot.interstitialAd.loadAd(), delay);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        slot.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {
        if (reloadOnHide) {
            slot.interstitialAd.loadAd();
        }
        // The close listener is read at hide time, so whichever one the manager holds now is
        // notified, after any reload has started.
        AdCloseListener listener = slot.closeListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
