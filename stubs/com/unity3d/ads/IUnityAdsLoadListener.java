// Stand-in for the Unity Ads SDK: no network; loads succeed, posted to the main looper, unless UnityAds.failLoads is set by a test.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
