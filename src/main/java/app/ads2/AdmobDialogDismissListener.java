/*
 * Closes the manager's pre-ad dialog and, if the activity is still running, makes the tapped view
 * clickable again, hands the close listener to the manager and shows the loaded AdMob
 * interstitial.
 */
package app.ads2;

import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

/**
 * Runs when the pre-ad dialog is done, then shows the AdMob interstitial.
 */
public final class AdmobDialogDismissListener implements InterstitialDialog.DoneCallback {
    public final AdMobManager adManager;
    public final View clickableView;
    public final AdCloseListener closeListener;

    public AdmobDialogDismissListener(AdMobManager adManager, View clickableView, AdCloseListener closeListener) {
        this.adManager = adManager;
        this.clickableView = clickableView;
        this.closeListener = closeListener;
    }

    @Override
    public void onComplete() {
        // Acts only while the manager still holds a dialog; clearing it right after dismissal
        // makes a repeated call do nothing.
        if (adManager.interstitialDialog != null) {
            adManager.interstitialDialog.dismiss();
            adManager.interstitialDialog = null;
            // A finishing activity gets no interstitial, and its view and listener are left as
            // they are.
            if (!adManager.activity.isFinishing()) {
                if (clickableView != null) {
                    clickableView.setClickable(true);
                }
                // Set before show, so the listener is already on the manager while the ad is on
                // screen.
                adManager.closeListener = closeListener;
                if (adManager.interstitialAd != null) {
                    adManager.interstitialAd.show(adManager.activity);
                }
            }
        }
    }
}
