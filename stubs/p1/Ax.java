// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

import android.app.Activity;

/** Consent information. */
public interface Ax {
    int getConsentStatus();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, xb parameters, zN success, fK failure);

    interface zN {
        void onConsentInfoUpdateSuccess();
    }

    interface fK {
        void onConsentInfoUpdateFailure(qH error);
    }
}
