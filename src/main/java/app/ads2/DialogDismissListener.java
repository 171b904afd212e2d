/*
 * Runs when the InterstitialDialog shown before an interstitial completes. It dismisses the dialog
 * and, if the activity is still running, makes the trigger view clickable again, gives the close
 * listener to the AdContainer and shows its interstitial.
 */
package app.ads2;

import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

public final class DialogDismissListener implements InterstitialDialog.DoneCallback {
    public final AdCloseListener closeListener;
    public final View clickableView;
    public final AdContainer adHolder;

    public DialogDismissListener(AdContainer adHolder, View clickableView, AdCloseListener closeListener) {
        this.adHolder = adHolder;
        this.clickableView = clickableView;
        this.closeListener = closeListener;
    }

    @Override
    public void onComplete() {
        // The dialog field is cleared after dismissing, so a repeated completion does nothing.
        if (adHolder.dialog != null) {
            adHolder.dialog.dismiss();
            adHolder.dialog = null;
            // A finishing activity gets no ad, and the close listener is not stored.
            if (!adHolder.activity.isFinishing()) {
                if (clickableView != null) {
                    clickableView.setClickable(true);
                }
                adHolder.closeListener = closeListener;
                if (adHolder.interstitialAd != null) {
                    adHolder.interstitialAd.show();
                }
            }
        }
    }

}
