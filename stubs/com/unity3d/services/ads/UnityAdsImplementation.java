// Stand-in for the Unity Ads SDK: only the names this app calls.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    public static void do_(IUnityAdsTokenListener listener) {
    }
}
