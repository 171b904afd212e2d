package app.ads2;

import android.app.Activity;
import android.view.View;

import ads.manager.InterstitialDialog;
import app.ads.listener.AdCloseListener;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Runs when the pre-ad dialog finishes. It dismisses the dialog, then shows the Unity ad for the
 * stored placement.
 */
public final class ShowUnityAdAction implements InterstitialDialog.DoneCallback {
    public final View clickableView;
    public final UnityBannerManager unityAds;
    public final AdCloseListener closeListener;
    public final String placementId;

    public ShowUnityAdAction(UnityBannerManager unityBannerManager, View view, AdCloseListener adCloseListener,
            String str) {
        this.unityAds = unityBannerManager;
        this.clickableView = view;
        this.closeListener = adCloseListener;
        this.placementId = str;
    }

    @Override
    public void onComplete() {
        UnityBannerManager unityBannerManager = this.unityAds;
        unityBannerManager.dialog.dismiss();
        // Cleared so a later show can create a new dialog.
        unityBannerManager.dialog = null;
        Activity activity = unityBannerManager.activity;
        // Nothing is shown on a finishing activity. The listener is then not replaced, and no
        // close callback comes from here.
        if (!activity.isFinishing()) {
            View view = this.clickableView;
            if (view != null) {
                // Makes the triggering view tappable again.
                view.setClickable(true);
            }
            unityBannerManager.listener = this.closeListener;
            UnityAdsShowOptions unityAdsShowOptions = new UnityAdsShowOptions();
            String str = this.placementId;
            UnityAds.show(activity, str, unityAdsShowOptions, new UnityInterstitialShowListener(unityBannerManager, str));
        }
    }
}
