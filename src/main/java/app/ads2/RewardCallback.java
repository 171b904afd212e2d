/*
 * Forwards AdMob's earned-reward event to whatever rewarded callback the manager holds at that
 * moment.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Passes an earned AdMob reward to the manager's rewarded callback.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final AdMobManager adManager;

    public RewardCallback(AdMobManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward item itself is ignored, and with no callback set the event is dropped.
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onRewardEarned();
        }
    }
}
