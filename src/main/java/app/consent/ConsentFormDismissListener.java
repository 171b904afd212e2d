/*
 * Passed to the consent form's show call. When do_ is called back, it asks the consent SDK for a
 * fresh form, with new load and failure listeners that share the same ConsentManager.
 */
package app.consent;

import com.google.android.gms.internal.consent_sdk.zzc;

public final class ConsentFormDismissListener implements p1.zN.fK {
    public final ConsentManager manager;

    public ConsentFormDismissListener(ConsentManager manager) {
        this.manager = manager;
    }

    @Override
    public final void do_() {
        ConsentManager consentManager = manager;
        ConsentFormLoadListener loadListener = new ConsentFormLoadListener(consentManager);
        ConsentFormFailureListener failureListener = new ConsentFormFailureListener(consentManager);
        zzc.zza(consentManager.activity).zzc().zzb(loadListener, failureListener);
    }
}
