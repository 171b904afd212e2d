/*
 * Loads one interstitial through the static InterstitialAd.load and keeps the result in ad. load
 * starts an asynchronous request for request.adUnitId. The callback first stores the loaded ad and
 * then tells the optional listener, so a listener can read ad as soon as it is told.
 */
package scarloaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adapter.AdapterFactory;
import adrequest.AdLoadListener;
import adrequest.ScarAdRequest;

/**
 * Loads one AdMob interstitial for SCAR and keeps it.
 */
public final class InterstitialAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final ScarAdRequest request;
    public final AdapterFactory<WebViewAdsError> adapterFactory;
    public final ScarInterstitialAdHandler handler;
    /**
     * Null until the first successful load. Each later success replaces it.
     */
    public InterstitialAd ad;

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, ScarAdRequest request,
            AdapterFactory<WebViewAdsError> adapterFactory, ScarInterstitialAdHandler handler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.adapterFactory = adapterFactory;
        this.handler = handler;
    }

    public void load(AdLoadListener listener) {
        // Returns at once; the ad arrives later in the callback.
        InterstitialAd.load(context, request.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                // Stored before notifying, so the listener sees the new ad in this field.
                ad = loaded;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
