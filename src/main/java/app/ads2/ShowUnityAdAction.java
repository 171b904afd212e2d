/*
 * Runs when the pre-show dialog finishes and shows a Unity Ads interstitial for one placement. The
 * dialog is dismissed and cleared every time. Only while the activity is not finishing is the view
 * re-enabled, the close listener stored on the manager and the ad shown.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class ShowUnityAdAction implements InterstitialDialog.DoneCallback {
    public final View clickableView;
    public final UnityAdsManager unityAds;
    public final AdCloseListener closeListener;
    public final String placementId;

    public ShowUnityAdAction(UnityAdsManager unityAdsManager, View view, AdCloseListener adCloseListener,
            String str) {
        this.unityAds = unityAdsManager;
        this.clickableView = view;
        this.closeListener = adCloseListener;
        this.placementId = str;
    }

    @Override
    public void onComplete() {
        UnityAdsManager unityAdsManager = this.unityAds;
        unityAdsManager.dialog.dismiss();
        unityAdsManager.dialog = null;
        Activity activity = unityAdsManager.activity;
        if (!activity.isFinishing()) {
            View view = this.clickableView;
            if (view != null) {
                view.setClickable(true);
            }
            // UnityInterstitialShowListener reads this listener from the manager when the ad
            // completes or fails to show, so it is set before show.
            unityAdsManager.listener = this.closeListener;
            UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
            String str = this.placementId;
            // Each show gets a new show listener that carries the placement id, which it reuses
            // when it reloads.
            UnityAds.show(activity, str, unityAdsShowOptions, new UnityInterstitialShowListener(unityAdsManager, str));
        }
    }
}
