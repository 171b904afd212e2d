/*
 * Holds an AdManager and reads its reward listener at each event, skipping the event when the
 * listener is null. A loaded reward asks the listener to show the ad, an earned reward marks it
 * unlocked, and a failure reads the rewarded network setting and asks the manager to load again.
 */
package ads.manager;

import app.ads2.AdCallbacks;
import app.ads.listener.RewardListener;

/**
 * Forwards rewarded-ad events to the manager's reward listener.
 */
public final class RewardForwardingCallback implements AdCallbacks.RewardedAdCallback {

    public final AdManager host;

    public RewardForwardingCallback(final AdManager manager) {
        this.host = manager;
    }

    @Override
    public final void onDismissed() {
        // Nothing to do.
    }

    @Override
    public final void onRewardLoaded() {
        final RewardListener listener;
        if ((listener = this.host.rewardListener) != null) {
            listener.showRewardAd();
        }
    }

    @Override
    public final void onRewardEarned() {
        final RewardListener listener;
        if ((listener = this.host.rewardListener) != null) {
            listener.markRewardUnlocked();
        }
    }

    @Override
    public final void onRewardReached() {
        // Nothing to do.
    }

    @Override
    public final void onRewardFailed(final String message) {
        this.host.remoteConfig.getRewardedAdNetwork();
        this.host.loadRewardedAd();
    }
}
