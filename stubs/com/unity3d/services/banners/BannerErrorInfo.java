// Stand-in for the Unity Ads SDK: no network; loads succeed, posted to the main looper, unless UnityAds.failLoads is set by a test.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
