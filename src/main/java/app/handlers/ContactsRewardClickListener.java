/*
 * Handles a tap in the ContactsActivity reward dialog: it swaps the progress layout for the
 * content layout, then decides from stored preferences and the AdManager's consent gate how to
 * request a rewarded ad. A remote-config flag chooses between a gated path, which can load an
 * AdMob rewarded ad directly after consent, eligibility, pacing and limit checks, and a plain path
 * through AdManager.loadRewardedAd.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;

import prefs.AdConfigPrefs;
import prefs.AdPacing;
import prefs.CheckConfig;
import ads.manager.AdManager;
import ads.manager.RewardForwardingCallback;
import app.ads2.RewardedLoadCallback;

/**
 * Click listener in the reward dialog of ContactsActivity.
 * Hides the progress layout, shows the content layout and, when the ad conditions
 * are met, loads a rewarded ad via AdManager. Without an AdManager the dialog is dismissed.
 */
public final class ContactsRewardClickListener implements View.OnClickListener {
    public final ContactsActivity activity;
    public final LinearLayout progressLayout;
    public final LinearLayout contentLayout;
    public final AlertDialog dialog;

    public ContactsRewardClickListener(ContactsActivity activity, LinearLayout progressLayout,
                                       LinearLayout contentLayout, AlertDialog dialog) {
        this.activity = activity;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContactsActivity activity = this.activity;
        progressLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setClickable(false);
        AdManager adManager = activity.adManager;
        if (adManager != null) {
            AdConfigPrefs adConfig = adManager.remoteConfig;
            // This flag picks between the gated path and the slot-network path further down.
            if (adConfig.prefs.getBoolean("cee2caf2", false)) {
                CheckConfig consentGate = adManager.consentGate;
                // Any failed consent check falls back to AdManager.loadRewardedAd and returns, so
                // the direct load below needs consent ready, ad requests allowed and personalized
                // ads allowed.
                if (!consentGate.isConsentReady()) {
                    adConfig.getRewardedAdNetwork();
                    adManager.loadRewardedAd();
                    return;
                }
                if (!consentGate.canRequestAds()) {
                    adConfig.getRewardedAdNetwork();
                    adManager.loadRewardedAd();
                    return;
                }
                if (!consentGate.canRequestPersonalizedAds()) {
                    adConfig.getRewardedAdNetwork();
                    adManager.loadRewardedAd();
                    return;
                }
                // When not eligible, or the rewarded slot names AdMob, nothing loads at all.
                if (consentGate.isPurchase() && !adManager.isRewardedNetwork(AdManager.admobNetworkName())) {
                    AdPacing adPacing = adManager.adPacing;
                    // Count and pause deadline come from the pacing preferences and the limit from
                    // remote config; with nothing stored, count 0 and limit 1 let the direct load
                    // run.
                    int clickCount = adPacing.prefs.getInt("RljAw", 0);
                    int clickLimit = adConfig.prefs.getInt("a42ac205", 1);
                    long nowMillis = System.currentTimeMillis();
                    SharedPreferences adPrefs = adPacing.prefs;
                    long pauseEnd = adPrefs.getLong("EnBljAw", 0);
                    // An unstored deadline of 0 is earlier than the current time, so only a stored
                    // future timestamp diverts to the else branch.
                    if (!(nowMillis < pauseEnd)) {
                        // Runs only while clickLimit (config, default 1) is at least the stored
                        // clickCount (default 0).
                        if (clickLimit >= clickCount) {
                            // The ad unit id defaults to "0" when remote config holds none, and
                            // the load uses the application context of the activity kept by
                            // admobAds.
                            String id = adConfig.prefs.getString("78e8c161", "0");
                            Context ctx = adManager.admobAds.activity.getApplicationContext();
                            AdRequest request = app.ads2.AdMobManager.buildAdRequest();
                            RewardedLoadCallback callback = new RewardedLoadCallback(adManager.admobAds);
                            RewardedAd.load(ctx, id, request, callback);
                            // RewardedAd.load returns before the ad arrives and reports through
                            // RewardedLoadCallback; the AdManager-based forwarding callback is
                            // stored on admobAds right after.
                            adManager.admobAds.rewardedCallback = new RewardForwardingCallback(adManager);
                        } else {
                            adConfig.getRewardedAdNetwork();
                            adManager.loadRewardedAd();
                        }
                    } else {
                        // The deadline is read again; whether or not it is still in the future,
                        // the fallback load runs afterwards.
                        long nowMillis2 = System.currentTimeMillis();
                        long pauseEnd2 = adPrefs.getLong("EnBljAw", 0);
                        if (nowMillis2 < pauseEnd2) {
                            // The remaining wait time is formatted but not used.
                            long remainingMillis = pauseEnd2 - nowMillis2;
                            // Example: 3,725,000 ms left gives 1 hour, 2 minutes and 5 seconds,
                            // formatted as 01:02:05.
                            long hours = remainingMillis / 3600000;
                            long minutes = (remainingMillis % 3600000) / 60000;
                            long seconds = (remainingMillis % 60000) / 1000;
                            String.format("%02d:%02d:%02d", hours, minutes, seconds);
                        }
                        adConfig.getRewardedAdNetwork();
                        adManager.loadRewardedAd();
                    }
                }
            } else {
                // getRewardedAdNetwork must not return null here, as isEmpty is called on its
                // result directly.
                String rewardedNetwork = adConfig.getRewardedAdNetwork();
                // With no rewarded network stored no load is tried.
                if (!rewardedNetwork.isEmpty()) {
                    adConfig.getRewardedAdNetwork();
                    adManager.loadRewardedAd();
                }
            }
        } else if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
