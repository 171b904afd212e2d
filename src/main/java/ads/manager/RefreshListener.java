/*
 * Native ad callback tied to one config item and list holder. Whether the ad is shown or fails, it
 * reads the manager's native network setting and has the manager rebind the same holder with the
 * same item.
 */
package ads.manager;

import androidx.recyclerview.widget.RecyclerView;

import app.ads3.NativeAdConfig;
import app.ads2.AdCallbacks;

public final class RefreshListener implements AdCallbacks.NativeAdCallback {
    public final AdManager owner;
    public final NativeAdConfig item;
    public final RecyclerView.ViewHolder holder;

    public RefreshListener(final AdManager manager, final NativeAdConfig cfg, final RecyclerView.ViewHolder holder) {
        this.owner = manager;
        this.item = cfg;
        this.holder = holder;
    }

    @Override
    public final void onAdShown() {
        this.owner.remoteConfig.getNativeAdNetwork();
        this.owner.bindNativeAdHolder(this.item, this.holder);
    }

    @Override
    public final void onAdFailed() {
        this.owner.remoteConfig.getNativeAdNetwork();
        this.owner.bindNativeAdHolder(this.item, this.holder);
    }
}
