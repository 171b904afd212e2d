/*
 * Runs when the pre-interstitial dialog finishes: it dismisses and drops the host's dialog, then,
 * if the activity is still alive, re-enables the triggering view, hands the close callback to the
 * host and shows the IronSource interstitial when one is ready.
 */
package app.ads2;

import android.view.View;

import com.ironsource.mediationsdk.IronSource;

import app.ads.listener.AdCloseListener;
import ads.manager.InterstitialDialog.DoneCallback;

public final class IronSourceInterstitialAction implements DoneCallback {
    public final AdCloseListener callback;
    public final IronSourceManager host;
    public final View clickableView;

    public IronSourceInterstitialAction(IronSourceManager host, View clickableView, AdCloseListener callback) {
        this.host = host;
        this.clickableView = clickableView;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        IronSourceManager host = this.host;
        host.dialogHolder.dismiss();
        host.dialogHolder = null;

        if (!host.activity.isFinishing()) {
            if (clickableView != null) {
                clickableView.setClickable(true);
            }
            // The callback is stored on the host before showing so the host can call it on close;
            // if no interstitial is ready, nothing is shown and the callback simply stays stored.
            host.closeListener = callback;
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }
        }
    }
}
