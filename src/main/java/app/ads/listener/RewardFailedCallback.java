package app.ads.listener;

/**
 * Told how a rewarded ad went: loaded (show it), reward earned, or failed.
 */
public interface RewardFailedCallback {
	void showRewardAd();

	void markRewardUnlocked();

	void onRewardFailed();
}
