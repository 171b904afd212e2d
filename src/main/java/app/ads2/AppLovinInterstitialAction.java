/*
 * Runs when the pre-show dialog finishes and shows the AppLovin interstitial held by the manager.
 * The dialog is dismissed and cleared in every case. The view is re-enabled, the close listener
 * handed over and the ad shown only while the activity is not finishing.
 */
package app.ads2;

import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AppLovinInterstitialAction implements InterstitialDialog.DoneCallback {
    public final AdCloseListener closeListener;
    public final AppLovinManager appLovinAds;
    public final View clickableView;

    public AppLovinInterstitialAction(AppLovinManager appLovinManager, View view, AdCloseListener adCloseListener) {
        this.appLovinAds = appLovinManager;
        this.clickableView = view;
        this.closeListener = adCloseListener;
    }

    @Override
    public void onComplete() {
        AppLovinManager appLovinManager = this.appLovinAds;
        appLovinManager.dialog.dismiss();
        appLovinManager.dialog = null;
        if (!appLovinManager.activity.isFinishing()) {
            View view = this.clickableView;
            if (view != null) {
                view.setClickable(true);
            }
            appLovinManager.closeListener = this.closeListener;
            MaxInterstitialAd maxInterstitialAd = appLovinManager.interstitialAd;
            // With no loaded ad nothing is shown, but the view is already clickable and the
            // listener already set.
            if (maxInterstitialAd != null) {
                maxInterstitialAd.showAd();
            }
        }
    }
}
