// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

/** Consent form failed to load. */
public interface id {
    void onConsentFormLoadFailure(qH error);
}
