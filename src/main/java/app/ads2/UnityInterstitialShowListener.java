/*
 * Receives the outcome of one Unity Ads interstitial show. Completion and failure both clear the
 * manager's isShowingAd flag and call its close listener. Only completion reloads the same
 * placement, and only when autoReload is on. Start and click events are ignored.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.listener.AdCloseListener;

public final class UnityInterstitialShowListener implements IUnityAdsShowListener {
    public final String placementId;
    public final UnityAdsManager unityAds;

    public UnityInterstitialShowListener(UnityAdsManager unityAdsManager, String str) {
        this.unityAds = unityAdsManager;
        this.placementId = str;
    }

    @Override
    public void onUnityAdsShowClick(String str) {
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        UnityAdsManager unityAdsManager = this.unityAds;
        unityAdsManager.isShowingAd = false;
        if (unityAdsManager.autoReload) {
            unityAdsManager.autoReload = true;
            // The reload starts before the close listener runs.
            UnityAds.load(this.placementId, new UnityInterstitialLoadListener(unityAdsManager));
        }
        AdCloseListener adCloseListener = this.unityAds.listener;
        if (adCloseListener != null) {
            adCloseListener.onAdClosed();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityShowError, String str2) {
        UnityAdsManager unityAdsManager = this.unityAds;
        unityAdsManager.isShowingAd = false;
        // A failed show does not reload; it only reports the close.
        AdCloseListener adCloseListener = unityAdsManager.listener;
        if (adCloseListener != null) {
            adCloseListener.onAdClosed();
        }
    }

    @Override
    public void onUnityAdsShowStart(String str) {
    }
}
