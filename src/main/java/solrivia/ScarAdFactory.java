/*
 * Ad adapter that builds interstitial, rewarded and banner loaders and starts each of them on the
 * UI executor. It creates a QueryInfoHolder and shares it with the QueryInfoSignalProvider it sets
 * up in the constructor. Each load method looks up that holder's queryInfoMap by the request's ad
 * unit id and passes the result to the new loader. Interstitial and rewarded tasks put successful
 * loaders into loadedAds, while banner tasks record nothing.
 */
package solrivia;

import adapter.AdapterFactory;
import adapter.ScarAdapter;

import adrequest.ScarAdRequest;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarloaders.BannerAdLoader;
import scarloaders.InterstitialAdLoader;
import scarloaders.RewardedAdLoader;

import signals.QueryInfoSignalProvider;

import storage.QueryInfoHolder;

import threading.UiExecutor;

public final class ScarAdFactory extends ScarAdapter {
    public final QueryInfoHolder queryInfoHolder = new QueryInfoHolder(0);

    public ScarAdFactory(AdapterFactory<WebViewAdsError> adapterFactory) {
        super(adapterFactory);
        // The signal provider gets this same holder, so the factory and the provider share one
        // queryInfoMap.
        signalProvider = new QueryInfoSignalProvider(queryInfoHolder);
    }

    @Override // adapter.ScarAdapter
    public final void loadInterstitial(Context context, ScarAdRequest adRequest, ScarInterstitialAdHandler handler) {
        String adUnitId = adRequest.adUnitId;
        // An ad unit id with no entry gives null, and the null is passed into the loader
        // unchanged.
        QueryInfo info = queryInfoHolder.queryInfoMap.get(adUnitId);
        AdapterFactory<WebViewAdsError> adapterFactory = this.adapterFactory;
        InterstitialAdLoader interstitialLoader = new InterstitialAdLoader(context, info, adRequest, adapterFactory, handler);
        // The load is posted to the UI executor instead of running on the caller's thread, and on
        // success the task stores the loader in loadedAds.
        UiExecutor.execute(new InterstitialLoadTask(this, interstitialLoader, adRequest));
    }

    @Override // adapter.ScarAdapter
    public final void loadRewarded(Context context, ScarAdRequest adRequest, ScarRewardedAdHandler handler) {
        String adUnitId = adRequest.adUnitId;
        QueryInfo info = queryInfoHolder.queryInfoMap.get(adUnitId);
        AdapterFactory<WebViewAdsError> adapterFactory = this.adapterFactory;
        RewardedAdLoader rewardedLoader = new RewardedAdLoader(context, info, adRequest, adapterFactory, handler);
        // Like the interstitial path, the load runs through the UI executor, and a success is
        // keyed by adUnitId in loadedAds.
        UiExecutor.execute(new RewardedLoadTask(this, rewardedLoader, adRequest));
    }

    @Override // adapter.ScarAdapter
    public final void loadBanner(Context context, RelativeLayout layout, ScarAdRequest adRequest, int width, int height, ScarBannerAdHandler handler) {
        String adUnitId = adRequest.adUnitId;
        QueryInfo info = queryInfoHolder.queryInfoMap.get(adUnitId);
        AdapterFactory<WebViewAdsError> adapterFactory = this.adapterFactory;
        BannerAdLoader bannerLoader = new BannerAdLoader(context, info, layout, adRequest, width, height, adapterFactory, handler);
        // BannerLoadTask loads without a listener, so banners never appear in loadedAds.
        UiExecutor.execute(new BannerLoadTask(bannerLoader));
    }
}
