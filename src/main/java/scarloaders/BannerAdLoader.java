/*
 * Loads one banner with Google Mobile Ads and shows it in a layout. load builds a fresh AdView
 * whose adaptive size comes from width and whose ad unit comes from request. It sends a plain
 * AdRequest, and adds the view to layout only from the onAdLoaded callback. The other constructor
 * values are kept in fields but are not read by load.
 */
package scarloaders;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.WebViewAdsError;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import adapter.AdapterFactory;
import adrequest.AdLoadListener;
import adrequest.ScarAdRequest;

/**
 * Loads one AdMob banner for SCAR into its layout.
 */
public final class BannerAdLoader {
    public final Context context;
    public final QueryInfo queryInfo;
    public final RelativeLayout layout;
    public final ScarAdRequest request;
    public final int width;
    public final int height;
    public final AdapterFactory<WebViewAdsError> adapterFactory;
    public final ScarBannerAdHandler handler;

    public BannerAdLoader(Context context, QueryInfo queryInfo, RelativeLayout layout, ScarAdRequest request, int width,
            int height, AdapterFactory<WebViewAdsError> adapterFactory, ScarBannerAdHandler handler) {
        this.context = context;
        this.queryInfo = queryInfo;
        this.layout = layout;
        this.request = request;
        this.width = width;
        this.height = height;
        this.adapterFactory = adapterFactory;
        this.handler = handler;
    }

    public void load(AdLoadListener listener) {
        AdView adView = new AdView(context);
        // The SDK derives the banner height from width for the current orientation. The height
        // field plays no part in it.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width));
        adView.setAdUnitId(request.adUnitId);
        // Each call makes a new AdView and listener, so two successful loads add two views to
        // layout.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view joins the layout only once an ad has arrived, so layout stays unchanged
                // until then.
                layout.addView(adView);
                // listener may be null. Only a successful load reaches it.
                if (listener != null) listener.onAdLoaded();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
