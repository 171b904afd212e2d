// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

/** Consent form loaded. */
public interface vB {
    void onConsentFormLoadSuccess(zN form);
}
