// Stand-in for the Unity Ads SDK: no network; loads succeed, posted to the main looper, unless UnityAds.failLoads is set by a test.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;

/** An empty view. */
public class BannerView extends RelativeLayout {
    IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.post(() -> {
            if (listener == null) return;
            if (UnityAds.failLoads) listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill"));
            else listener.onBannerLoaded(this);
        });
    }

    /**
     * Only drops the listener; Unity Ads' destroy also releases the banner.
     */
    public void destroy() {
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerShown(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }
}
