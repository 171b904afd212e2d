/*
 * When the consent info update fails, the splash activity's delayed launch of the main screen
 * still runs if a target is set. If no target is set, nothing happens.
 */
package app.consent;

import app.handlers.SplashConsentTarget;

public final class ConsentInfoFailureListener implements p1.Ax.fK {
    public final ConsentManager manager;

    public ConsentInfoFailureListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateFailure(p1.qH error) {
        ConsentResultTarget target = this.manager.target;
        if (target != null) {
            String ignored = error.do_;
            SplashConsentTarget listener = (SplashConsentTarget) target;
            listener.activity.launchMainDelayed();
        }
    }
}
