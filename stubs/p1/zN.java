// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzl;

/** The consent form: show reports its dismissal, posted, after the user's choice is stored. */
public final class zN {
    final zzl information;

    public zN(zzl information) {
        this.information = information;
    }

    public void show(Activity activity, fK dismissed) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            information.zza();
            dismissed.do_();
        });
    }

    /** Dismissed listener. */
    public interface fK {
        void do_();
    }
}
