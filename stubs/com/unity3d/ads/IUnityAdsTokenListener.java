// Stand-in for the Unity Ads SDK: only the names this app calls.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
