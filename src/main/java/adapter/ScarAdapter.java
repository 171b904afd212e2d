/*
 * Base for a SCAR ad loader: subclasses implement the interstitial, rewarded and banner loads,
 * each taking a ScarAdRequest and reporting to its handler, while this class holds what they
 * share: the factory for WebViewAdsError values, a signal provider and the map of loaded ads.
 */
package adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adrequest.ScarAdRequest;
import signals.QueryInfoSignalProvider;

/**
 * Loads Google ads for Unity's SCAR: subclasses start the loads; loaded ads are kept by ad unit id.
 */
public abstract class ScarAdapter {
    public final AdapterFactory<WebViewAdsError> adapterFactory;
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public QueryInfoSignalProvider signalProvider;
    /**
     * A ConcurrentHashMap, so several threads can read and write it; it accepts no null keys or
     * values.
     */
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();

    public ScarAdapter(AdapterFactory<WebViewAdsError> adapterFactory) {
        this.adapterFactory = adapterFactory;
    }

    public abstract void loadInterstitial(Context context, ScarAdRequest adRequest, ScarInterstitialAdHandler handler);

    public abstract void loadRewarded(Context context, ScarAdRequest adRequest, ScarRewardedAdHandler handler);

    public abstract void loadBanner(Context context, RelativeLayout layout, ScarAdRequest adRequest, int width, int height,
            ScarBannerAdHandler handler);
}
