// Stand-in for the Unity Ads SDK: no network; loads succeed, posted to the main looper, unless UnityAds.failLoads is set by a test.
package com.unity3d.services.banners;

import android.content.Context;

public class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fixed here; Unity Ads sizes by screen.
     */
    public static UnityBannerSize getDynamicSize(Context context) {
        return new UnityBannerSize(320, 50);
    }
}
