package ads.manager;

import app.ads.callbacks.RewardedCallback;
import app.ads.listener.RewardFailedCallback;
import app.handlers.ContactsRewardCallback;

/**
 * Forwards rewarded-ad events to the manager's reward listener. That listener must be a
 * ContactsRewardCallback, or the casts below throw.
 */
public final class SettingsListener implements RewardedCallback {

    public final AdManager host;

    public SettingsListener(final AdManager manager) {
        this.host = manager;
    }

    @Override
    public final void onShow() {
        // Nothing to do.
    }

    @Override
    public final void onDismiss() {
        final RewardFailedCallback cb;
        // Read once into a local, so the null check and the call see the same listener.
        if ((cb = this.host.rewardListener) != null) {
            ((ContactsRewardCallback) cb).showRewardAd();
        }
    }

    @Override
    public final void onApply() {
        final RewardFailedCallback cb;
        if ((cb = this.host.rewardListener) != null) {
            ((ContactsRewardCallback) cb).markRewardUnlocked();
        }
    }

    @Override
    public final void onReset() {
        // Nothing to do.
    }

    @Override
    public final void onSettingChanged(final String key) {
        // The config refresh runs first, so the ad reload starts after it.
        this.host.remoteConfig.refresh();
        this.host.loadRewardedAd();
    }
}
