/*
 * Branches on the consent status after a successful update. Status 2 loads the consent form
 * through the SDK, with ConsentFormLoadListener and ConsentFormFailureListener as callbacks.
 * Statuses 0, 1 and 3 each continue to the main screen through the splash target.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzc;

import app.handlers.SplashConsentTarget;

public final class ConsentInfoUpdateListener implements p1.Ax.zN {
    public final ConsentManager manager;

    public ConsentInfoUpdateListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentManager manager = this.manager;
        int status = manager.consentInformation.getConsentStatus();
        // A status outside 0 to 3 falls through every branch, so no launch is triggered and no
        // form is loaded.
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        // In each launching branch, a null target means nothing happens.
                        ConsentResultTarget target = manager.target;
                        if (target != null) {
                            ((SplashConsentTarget) target).activity.launchMainDelayed();
                        }
                    }
                } else {
                    // Consent is required: load the consent form.
                    ConsentFormLoadListener load = new ConsentFormLoadListener(manager);
                    ConsentFormFailureListener failure = new ConsentFormFailureListener(manager);
                    // This is the same load request ConsentFormDismissListener issues. On success,
                    // status 2 makes the load listener show the form.
                    zzc.zza(manager.activity).zzc().zzb(load, failure);
                }
            } else {
                ConsentResultTarget target = manager.target;
                if (target != null) {
                    ((SplashConsentTarget) target).activity.launchMainDelayed();
                }
            }
        } else {
            ConsentResultTarget target = manager.target;
            if (target != null) {
                ((SplashConsentTarget) target).activity.launchMainDelayed();
            }
        }
    }
}
