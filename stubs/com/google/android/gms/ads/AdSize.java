// Stand-in for the Google Mobile Ads SDK (AdMob): no network; loads succeed, posted to the main looper, unless MobileAds.failLoads is set by a test.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;

    AdSize(int width) {
        this.width = width;
    }

    /**
     * Keeps only the width; the real size also computes a height.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
