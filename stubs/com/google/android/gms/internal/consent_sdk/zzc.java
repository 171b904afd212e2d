// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** The consent component of a context: its consent information and its form loader. */
public final class zzc {
    final Context context;

    zzc(Context context) {
        this.context = context.getApplicationContext();
    }

    public static zzc zza(Context context) {
        return new zzc(context);
    }

    /** The consent information. */
    public zzl zzb() {
        return new zzl(context);
    }

    /** The form loader. */
    public Forms zzc() {
        return new Forms(context);
    }

    public static final class Forms {
        final Context context;

        Forms(Context context) {
            this.context = context;
        }

        /** Loads the consent form: success while consent is required, else the form error. */
        public void zzb(p1.vB success, p1.id failure) {
            zzl information = new zzl(context);
            zzl.post(() -> {
                if (information.getConsentStatus() == zzl.REQUIRED) success.onConsentFormLoadSuccess(new p1.zN(information));
                else failure.onConsentFormLoadFailure(new p1.qH("No available form"));
            });
        }
    }
}
