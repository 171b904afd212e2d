/*
 * Constructing a ConsentManager starts the consent flow. It gets the SDK's consent information,
 * requests an update, and registers listeners that hold this manager. target is read only when
 * those callbacks run; if it is still null then, they do nothing.
 */
package app.consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentManager {
    public final Activity activity;
    public zzl consentInformation;
    public ConsentResultTarget target;

    public ConsentManager(Activity activity) {
        AtomicBoolean initStarted = new AtomicBoolean(false);
        this.activity = activity;
        zzl consentInfo = zzc.zza(activity).zzb();
        this.consentInformation = consentInfo;
        p1.xb.fK builder = new p1.xb.fK();
        builder.do_ = false;
        p1.xb parameters = new p1.xb(builder);
        ConsentInfoUpdateListener updateListener = new ConsentInfoUpdateListener(this);
        ConsentInfoFailureListener failureListener = new ConsentInfoFailureListener(this);
        consentInfo.requestConsentInfoUpdate(activity, parameters, updateListener, failureListener);

        // initStarted is a fresh local, so it only guards this one call. canRequestAds is read
        // right after the update request is issued, so ads initialize here only if the SDK already
        // allows requests at that moment.
        if (this.consentInformation.canRequestAds() && !initStarted.getAndSet(true)) {
            MobileAds.initialize(activity.getApplicationContext());
        }
    }
}
