/*
 * Handles the startup result for SplashActivity. A non-empty promotion URL builds a PromoLoader
 * with launch and error listeners and stores a new SplashLaunchTask in AppState.pendingResult. An
 * empty URL either creates a ConsentManager that reports to SplashConsentTarget or calls
 * launchMainDelayed. savePromoteFlags separately writes the two promotion booleans into the splash
 * preferences.
 */
package app.handlers;

import android.text.TextUtils;
import android.view.View;

import app.ads.StartupListener;
import app.consent.ConsentManager;
import app.promo.ui.SplashLoadingListener;
import app.prefs.NumberFormatter;
import promo.PromoLoader;
import promolaunch.PromoLaunchListener;
import listeners.ResultHolder;
import state.AppState;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

/**
 * Startup callback of SplashActivity: handles the consent result
 * and stores the promotion flags.
 */
public final class SplashConsentCallback implements StartupListener {
    public final SplashActivity activity;

    public SplashConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * promotionUrl must not be null, because isEmpty is called on it outside the try block and a
     * null would throw out of this method.
     */
    public final void handleConsent(String promotionUrl, boolean needConsent) {
        // A non-empty promotion URL takes the promotion path; an empty one falls to consent or the
        // delayed launch.
        if (!promotionUrl.isEmpty()) {
            SplashActivity activity = this.activity;
            try {
                if (!TextUtils.isEmpty(promotionUrl)) {
                    PromoLoader promoLoader = new PromoLoader(activity, promotionUrl);
                    PromoLaunchListener launchListener = new PromoLaunchListener();
                    promoLoader.listener = launchListener;
                    promoLoader.errorListener = new SplashLoadingListener();
                } else {
                    ResultHolder pendingResult = AppState.pendingResult;
                    if (pendingResult != null) {
                        SplashLaunchTask pendingLaunch = (SplashLaunchTask) pendingResult;
                        SplashActivity pendingActivity = pendingLaunch.activity;
                        pendingActivity.noConnectionLayout.setVisibility(View.VISIBLE);
                        pendingActivity.loadingBar.setVisibility(View.GONE);
                    }
                }
                // The new task replaces whatever AppState.pendingResult held; any exception from
                // the promotion setup is printed and swallowed rather than rethrown.
                AppState.pendingResult = new SplashLaunchTask(activity, needConsent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // needConsent is the flag the promotion path stores in the SplashLaunchTask; here it
            // picks between the consent flow and launchMainDelayed.
            if (needConsent) {
                ConsentManager consentManager = new ConsentManager(activity);
                SplashConsentTarget consentTarget = new SplashConsentTarget(activity);
                // The consent result returns to the splash through SplashConsentTarget.
                consentManager.target = consentTarget;
            } else {
                activity.launchMainDelayed();
            }
        }
    }

    public final void savePromoteFlags(boolean promoteApps, boolean promoteYoutube) {
        NumberFormatter splashPreferences = activity.preferences;
        splashPreferences.editor.putBoolean("PromoteApps", promoteApps);
        splashPreferences.editor.putBoolean("PromoteYoutube", promoteYoutube);
        splashPreferences.editor.apply();
    }
}
