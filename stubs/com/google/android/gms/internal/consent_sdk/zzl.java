// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent information. Status 0 unknown, 1 not required, 2 required, 3 obtained: an update makes
 * it required until the form has been shown and dismissed, then it is obtained.
 */
public final class zzl implements p1.Ax {
    public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    /** Set only by a test: the info update then fails. */
    public static boolean failUpdates;
    final SharedPreferences prefs;

    zzl(Context context) {
        prefs = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    @Override
    public int getConsentStatus() {
        return prefs.getInt("status", UNKNOWN);
    }

    void setConsentStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, p1.xb parameters, p1.Ax.zN success, p1.Ax.fK failure) {
        post(() -> {
            if (failUpdates) {
                failure.onConsentInfoUpdateFailure(new p1.qH("Consent info update failed"));
                return;
            }
            // Every update demands consent until obtained; the real service may answer not
            // required, by the user's region.
            if (getConsentStatus() != OBTAINED) setConsentStatus(REQUIRED);
            success.onConsentInfoUpdateSuccess();
        });
    }

    /** Called by the form when the user dismisses it. */
    public void zza() {
        setConsentStatus(OBTAINED);
    }
}
