/*
 * Receives the result of a rewarded ad load for an AdMobManager. On success it stores the ad on
 * the manager and reports it; on failure it reports the SDK's error message. Either report is
 * skipped when no rewarded callback is set.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final AdMobManager adManager;

    public RewardedLoadCallback(AdMobManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onRewardFailed(loadAdError.getMessage());
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        // Stored before notifying, so the callback can use adManager.rewardedAd right away.
        adManager.rewardedAd = rewardedAd;
        if (adManager.rewardedCallback != null) {
            adManager.rewardedCallback.onRewardLoaded();
        }
    }
}
