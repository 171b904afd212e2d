// Stand-in for the Unity Ads SDK: only the members the app calls; no network, no web view.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    /** Reports the ad token: the stand-in has none. */
    public static void do_(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
