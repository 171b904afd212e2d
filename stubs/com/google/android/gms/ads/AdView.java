// Stand-in for the Google Mobile Ads SDK (AdMob): no network; loads succeed, posted to the main looper, unless MobileAds.failLoads is set by a test.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the real view needs both before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }
}
