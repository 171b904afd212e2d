/*
 * Handles a failed consent-form load. The stored Object is cast to ConsentManager and its target
 * to SplashConsentTarget, and launchMainDelayed runs unless the target is null.
 */
package app.consent;

import app.callbacks.Callbacks;
import app.handlers.SplashConsentTarget;

public final class ConsentFormFailureListener implements p1.id, Callbacks.Listener {
    public final Object manager;

    public ConsentFormFailureListener(Object manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentFormLoadFailure(p1.qH error) {
        ConsentResultTarget target = ((ConsentManager) manager).target;
        if (target != null) {
            String ignored = error.do_;
            SplashConsentTarget listener = (SplashConsentTarget) target;
            listener.activity.launchMainDelayed();
        }
    }
}
