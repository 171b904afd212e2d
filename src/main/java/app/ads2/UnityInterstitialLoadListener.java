/*
 * Tracks whether a Unity Ads interstitial is ready through the owner's loaded flag: true when a
 * load finishes, false when one fails.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {

    public final UnityAdsManager owner;

    public UnityInterstitialLoadListener(UnityAdsManager owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsAdLoaded(String s) {
        owner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        owner.loaded = false;
    }
}
