package ads.manager;

import androidx.recyclerview.widget.RecyclerView;

import app.ads3.NativeAdConfig;
import app.ads.callbacks.NativeAdCallback;

/**
 * Completion and cancellation are handled alike. Both reload the config and then bind the holder,
 * so the holder is bound either way.
 */
public final class RefreshListener implements NativeAdCallback {
    public final AdManager owner;
    public final NativeAdConfig item;
    public final RecyclerView.qL holder;

    public RefreshListener(final AdManager manager, final NativeAdConfig cfg, final RecyclerView.qL holder) {
        this.owner = manager;
        this.item = cfg;
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
        this.owner.remoteConfig.load();
        this.owner.bindNativeAdHolder(this.item, this.holder);
    }

    @Override
    public final void onCancel() {
        this.owner.remoteConfig.load();
        this.owner.bindNativeAdHolder(this.item, this.holder);
    }
}
