/*
 * Handles AdMob rewarded-ad events. Unlike the interstitial callback, this one checks the click
 * limit on the click itself. Each click is saved, and once the saved count reaches the configured
 * limit the count is zeroed, a cooldown end time is stored and rewardedCallback.onRewardReached
 * fires. Dismissal and show failure are only forwarded to that callback.
 */
package app.ads2;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import prefs.AdConfigPrefs;
import prefs.AdPacing;

public final class RewardDismissCallback extends FullScreenContentCallback {
	public final AdMobManager adManager;

	public RewardDismissCallback(AdMobManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void onAdClicked() {
		super.onAdClicked();
		AdMobManager adManager = this.adManager;
		int clickCount = ++adManager.rewardedClickCount;
		AdPacing adPacing = adManager.adPrefs;
		SharedPreferences.Editor editor = adPacing.editor;
		editor.putInt("RljAw", clickCount);
		editor.apply();
		// The comparison uses the count read back from the preferences after apply.
		int storedClicks = adPacing.prefs.getInt("RljAw", 0);
		AdConfigPrefs adConfigPrefs = adManager.adConfigPrefs;
		// Reaching the limit is enough here. With the default limit of 1, the very first click
		// starts the cooldown.
		if (adConfigPrefs.prefs.getInt("a42ac205", 1) <= storedClicks) {
			// Click limit reached: reset the counter and store when the cooldown ends.
			SharedPreferences.Editor resetEditor = adPacing.editor;
			resetEditor.putInt("RljAw", 0);
			resetEditor.apply();
			int minutes = adConfigPrefs.prefs.getInt("a43ac205", 0);
			// The 60L makes the product a long. A stored 3 minutes gives now plus 180000 ms, and a
			// stored 0 puts the end of the cooldown at now.
			long cooldownEnd = minutes * 60L * 1000L + System.currentTimeMillis();
			SharedPreferences.Editor timeEditor = adPacing.editor;
			timeEditor.putLong("EnBljAw", cooldownEnd);
			timeEditor.apply();
			AdCallbacks.RewardedAdCallback rewardedCallback = adManager.rewardedCallback;
			if (rewardedCallback != null) {
				rewardedCallback.onRewardReached();
			}
		}
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		AdCallbacks.RewardedAdCallback rewardedCallback = this.adManager.rewardedCallback;
		if (rewardedCallback != null) {
			rewardedCallback.onDismissed();
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		AdCallbacks.RewardedAdCallback rewardedCallback = this.adManager.rewardedCallback;
		if (rewardedCallback != null) {
			// The failure text is the SDK message behind a fixed prefix.
			rewardedCallback.onRewardFailed("FailedToShowFullScreenContent : " + adError.getMessage());
		}
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
}
