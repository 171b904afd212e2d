/*
 * Handles the reward flow for one contact on the contacts screen. showRewardAd chooses between
 * showing a Google Mobile Ads rewarded ad directly and the ad manager's own rewarded path, based
 * on a stored flag, consent state and pacing values. markRewardUnlocked stores true under a key
 * built from the contact index, rebuilds the list and closes the dialog; onRewardFailed shows a
 * toast and closes the dialog.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;

import ads.manager.AdManager;
import app.ads2.RewardCallback;
import app.ads2.RewardDismissCallback;
import app.ads.listener.RewardListener;
import prefs.AdConfigPrefs;
import prefs.AdPacing;
import prefs.CheckConfig;
import app.prefs.NumberFormatter;

public final class ContactsRewardCallback implements RewardListener {

    public final ContactsActivity activity;

    /**
     * Appended to the LockedContacts preference key; for example, 3 gives LockedContacts3.
     */
    public final int contactIndex;

    /**
     * Closed after an unlock or a failure, but only while the contacts screen is not finishing.
     */
    public final AlertDialog dialog;

    public ContactsRewardCallback(ContactsActivity contactsActivity, int contactIndex, AlertDialog alertDialog) {
        this.activity = contactsActivity;
        this.contactIndex = contactIndex;
        this.dialog = alertDialog;
    }

    public final void markRewardUnlocked() {
        ContactsActivity contactsActivity = activity;
        NumberFormatter contactPrefs = contactsActivity.preferences;
        contactPrefs.editor.putBoolean("LockedContacts" + contactIndex, true);
        // apply() commits the edit in the background and returns without waiting for disk.
        contactPrefs.editor.apply();
        contactsActivity.setupContactsList();
        if (!contactsActivity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public final void showRewardAd() {
        AdManager adManager = activity.adManager;
        AdConfigPrefs adConfig = adManager.remoteConfig;
        SharedPreferences prefs = adConfig.prefs;
        // If the stored flag is false or absent, all consent and pacing checks are skipped and the
        // ad manager's rewarded path runs.
        if (prefs.getBoolean("cee2caf2", false)) {
            CheckConfig consentGate = adManager.consentGate;
            // Each failed consent step (not ready, ads not allowed, personalized ads not allowed)
            // falls back to adManager.showRewardedAd().
            if (consentGate.isConsentReady()) {
                if (consentGate.canRequestAds()) {
                    if (consentGate.canRequestPersonalizedAds()) {
                        // If isPurchase is false or the AdMob name counts as a rewarded network,
                        // this if has no else, so the method returns without showing any ad.
                        if (consentGate.isPurchase() && !adManager.isRewardedNetwork(AdManager.admobNetworkName())) {
                            AdPacing adPacing = adManager.adPacing;
                            SharedPreferences pacingPrefs = adPacing.prefs;
                            // Stored click count and limit. With the defaults 0 and 1, a fresh
                            // install passes the limit check, since 1 >= 0.
                            int adsClickCall = pacingPrefs.getInt("RljAw", 0);
                            int clickAdsLimit = prefs.getInt("a42ac205", 1);
                            long currentTime = System.currentTimeMillis();
                            // Stored reset time in epoch milliseconds; with the default 0, any
                            // current time is later, so pausing is 0.
                            long resetTime = adPacing.prefs.getLong("EnBljAw", 0);
                            // pausing is 1 while the current time is still before the stored reset
                            // time.
                            int pausing = currentTime < resetTime ? 1 : 0;
                            /* Outside the waiting time, show the rewarded ad while the click limit allows it */
                            if (pausing != 0) {
                                adManager.showRewardedAd();
                            } else if (clickAdsLimit >= adsClickCall) {
                                // Reached only when the count is no more than the limit, as with
                                // count 1 and limit 1; count 2 with limit 1 falls to the last
                                // else.
                                app.ads2.AdMobManager ad = adManager.admobAds;
                                RewardedAd rewardedAd = ad.rewardedAd;
                                // When rewardedAd is null, nothing is shown and no fallback runs.
                                if (rewardedAd != null) {
                                    // RewardCallback wraps the AdMob manager and is passed to show
                                    // as the earned-reward listener.
                                    RewardCallback callBack = new RewardCallback(ad);
                                    // The dismiss callback is attached before show, so no showing
                                    // event is missed.
                                    ad.rewardedAd.setFullScreenContentCallback(new RewardDismissCallback(ad));
                                    // The ad is shown on the AdMob manager's own activity, not on
                                    // the contacts screen.
                                    rewardedAd.show(ad.activity, callBack);
                                }
                            } else {
                                adManager.showRewardedAd();
                            }
                        }
                    } else {
                        adManager.showRewardedAd();
                    }
                } else {
                    adManager.showRewardedAd();
                }
            } else {
                adManager.showRewardedAd();
            }
        } else {
            adManager.showRewardedAd();
        }
    }

    /**
     * Shows a short toast with the application context, then closes the dialog unless the screen
     * is finishing.
     */
    public final void onRewardFailed() {
        ContactsActivity contactsActivity = activity;
        Toast.makeText(contactsActivity.getApplicationContext(), "Failed to load reward video, try again !", Toast.LENGTH_SHORT).show();
        if (!contactsActivity.isFinishing()) {
            dialog.dismiss();
        }
    }

}
