/*
 * Tracks clicks on an AdMob interstitial and, when the ad is dismissed or fails to show, decides
 * whether to load another one. Each click raises the manager's click count and saves it to the
 * pacing preferences. On dismiss, an ad loaded with isPaced has that saved count compared with a
 * configured limit. Past the limit, the count is zeroed and a cooldown end time is stored. All
 * state lives on the AdMobManager reached through the load callback, whose adUnitId, shouldReload
 * and isPaced values decide what reloads.
 */
package app.ads2;

import ads.manager.AdManager;
import ads.manager.AdManager.InterstitialFlowListener;
import app.ads.listener.AdCloseListener;
import prefs.AdPacing;

import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobInterstitialCallback extends FullScreenContentCallback {
	public final app.ads2.AdMobManager.InterstitialLoadCallback loadCallback;

	public AdMobInterstitialCallback(
			app.ads2.AdMobManager.InterstitialLoadCallback loadCallback) {
		this.loadCallback = loadCallback;
	}

	@Override
	public void onAdClicked() {
		super.onAdClicked();
		app.ads2.AdMobManager adManager = this.loadCallback.adManager;
		// This only counts. The limit is checked on dismiss, and only for ads loaded with
		// isPaced.
		int clickCount = ++adManager.interstitialClickCount;
		SharedPreferences.Editor editor = adManager.adPrefs.editor;
		editor.putInt("iVyQn", clickCount);
		editor.apply();
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		app.ads2.AdMobManager.InterstitialLoadCallback interstitialLoadCallback = this.loadCallback;
		// The spent ad is cleared before any reload, so a new load starts from an empty slot.
		interstitialLoadCallback.adManager.interstitialAd = null;
		String adUnitId = interstitialLoadCallback.adUnitId;
		boolean shouldReload = interstitialLoadCallback.shouldReload;
		app.ads2.AdMobManager adManager = interstitialLoadCallback.adManager;
		// Unpaced ads skip the click check entirely and reload with the last flag false.
		if (!interstitialLoadCallback.isPaced) {
			if (shouldReload) {
				adManager.loadInterstitialAd(adUnitId, true, false);
			}
		} else {
			// The ad reloads only while the saved clicks do not exceed the limit. With the default
			// limit of 1, counts 0 and 1 reload, and a count of 2 starts the cooldown.
			if (adManager.adConfigPrefs.prefs.getInt("1844178d", 1) >= adManager.adPrefs.prefs.getInt("iVyQn", 0)) {
				if (shouldReload) {
					adManager.loadInterstitialAd(adUnitId, true, true);
				}
			} else {
				// Click limit reached: reset the counter and store when the cooldown ends.
				SharedPreferences.Editor editor = adManager.adPrefs.editor;
				editor.putInt("iVyQn", 0);
				editor.apply();
				AdPacing adPacing = adManager.adPrefs;
				adPacing.editor.putLong("EnBVyQn"
						, (((long) adManager.adConfigPrefs.prefs.getInt("1644178d", 0)) * 60 * 1000) + System.currentTimeMillis());
				adPacing.editor.apply();
				// In this branch AdMob does not reload by itself. Instead the shared flow listener
				// asks AdManager to load an interstitial.
				AdCallbacks.InterstitialCallback interstitialCallback = adManager.interstitialCallback;
				if (interstitialCallback != null) {
					InterstitialFlowListener flowListener = (InterstitialFlowListener) interstitialCallback;
					AdManager adManager2 = flowListener.adManager;
					adManager2.remoteConfig.getInterstitialAdNetwork();
					adManager2.loadInterstitial(flowListener.reloadAfterShow);
				}
			}
		}
		// The close listener is told after any reload has started, in both branches.
		app.ads2.AdMobManager adManager2 = interstitialLoadCallback.adManager;
		AdCloseListener closeListener = adManager2.closeListener;
		if (closeListener != null) {
			closeListener.onAdClosed();
		}
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError adError) {
		app.ads2.AdMobManager adManager = this.loadCallback.adManager;
		// A failed show also clears the ad and hands loading back to AdManager, but it never calls
		// the close listener.
		adManager.interstitialAd = null;
		AdCallbacks.InterstitialCallback interstitialCallback = adManager.interstitialCallback;
		if (interstitialCallback != null) {
			InterstitialFlowListener flowListener = (InterstitialFlowListener) interstitialCallback;
			AdManager adManager2 = flowListener.adManager;
			adManager2.remoteConfig.getInterstitialAdNetwork();
			adManager2.loadInterstitial(flowListener.reloadAfterShow);
		}
	}
}
