package scarloaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.fK;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import adapter.AdapterFactory;
import adrequest.AdLoadListener;
import adrequest.AdRequest2;

/**
 * Loads one AdMob interstitial for SCAR and keeps it.
 */
public final class InterstitialAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final AdRequest2 request;
    public final AdapterFactory<fK> adapterFactory;
    public final ScarInterstitialAdHandler handler;
    public InterstitialAd ad;

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, AdRequest2 request,
            AdapterFactory<fK> adapterFactory, ScarInterstitialAdHandler handler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.adapterFactory = adapterFactory;
        this.handler = handler;
    }

    public void load(AdLoadListener listener) {
        InterstitialAd.load(context, request.adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                ad = loaded;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
