/*
 * Loads one rewarded ad through the static RewardedAd.load and keeps it in ad. The request is
 * asynchronous, for request.adUnitId, with a plain AdRequest. On success the callback stores the
 * ad and then notifies the listener if there is one.
 */
package scarloaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import adapter.AdapterFactory;
import adrequest.AdLoadListener;
import adrequest.ScarAdRequest;

/**
 * Loads one AdMob rewarded ad for SCAR and keeps it.
 */
public final class RewardedAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final ScarAdRequest request;
    public final AdapterFactory<WebViewAdsError> adapterFactory;
    public final ScarRewardedAdHandler handler;
    /**
     * Stays null until a load succeeds. A later success overwrites it.
     */
    public RewardedAd ad;

    public RewardedAdLoader(Context context, QueryInfo queryInfo, ScarAdRequest request,
            AdapterFactory<WebViewAdsError> adapterFactory, ScarRewardedAdHandler handler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.request = request;
        this.adapterFactory = adapterFactory;
        this.handler = handler;
    }

    public void load(AdLoadListener listener) {
        RewardedAd.load(context, request.adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd loaded) {
                // Set first, so the listener can use the ad when it is called.
                ad = loaded;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
