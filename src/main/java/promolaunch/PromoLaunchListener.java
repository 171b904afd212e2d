package promolaunch;

import app.consent.ConsentManager;
import app.handlers.SplashConsentTarget;
import app.handlers.SplashLaunchTask;

import callbacks.PromoLoadListener;

import state.AppState;

/**
 * The promotion data is stored: the splash goes on as SplashConsentCallback does without it,
 * through consent when the pending step asks for it, else to the delayed main launch.
 */
public final class PromoLaunchListener implements PromoLoadListener {
    @Override
    public void onPromoLoaded() {
        // The cast fails if pendingResult holds another type. Null means no splash is waiting, so
        // nothing happens.
        SplashLaunchTask pending = (SplashLaunchTask) AppState.pendingResult;
        if (pending == null) {
            return;
        }
        // ready picks the path: the consent flow for the activity, else the delayed main launch.
        if (pending.ready) {
            new ConsentManager(pending.activity).target = new SplashConsentTarget(pending.activity);
        } else {
            pending.activity.launchMainDelayed();
        }
    }
}
