// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
    }

    /**
     * Registers nothing; the real SDK tracks clicks.
     */
    public void registerViewForInteraction(View view, MediaView icon, List<View> clickable) {
    }

    public void registerViewForInteraction(View view, MediaView icon, MediaView media, List<View> clickable) {
    }
}
