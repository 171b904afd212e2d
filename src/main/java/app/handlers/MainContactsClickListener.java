/*
 * Opens the contacts screen from MainActivity behind an interstitial. The click builds an explicit
 * ContactsActivity intent and hands it, wrapped in MainContactsAdListener, to
 * AdManager.showInterstitialAd.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Shows an interstitial ad first, then MainContactsAdListener
 * opens ContactsActivity once the ad closes.
 */
public final class MainContactsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainContactsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Intent intent = new Intent(activity.getApplicationContext(), ContactsActivity.class);
        // Starting the activity is left entirely to the listener's onAdClosed.
        activity.adManager.showInterstitialAd(view, new MainContactsAdListener(activity, intent));
    }
}
