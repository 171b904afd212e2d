// Stand-in for the Facebook Audience Network SDK: no network; loads succeed, posted to the main looper, unless AudienceNetworkAds.failLoads is set by a test.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty view. */
public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        AudienceNetworkAds.postLoad(this, ((LoadConfig) config).listener, () -> { });
    }

    /**
     * Empty here, unlike the SDK's AdView, which releases its ad.
     */
    @Override
    public void destroy() {
    }

    public static class AdViewLoadConfigBuilder extends LoadConfigBuilderBase {
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
