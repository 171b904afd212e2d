/*
 * Callback that MainContactsClickListener passes to AdManager.showInterstitialAd. When the
 * interstitial closes, it starts the stored ContactsActivity intent from MainActivity.
 */
package app.handlers;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Interstitial-ad callback that starts the given intent once the ad closes.
 */
public final class MainContactsAdListener implements AdCloseListener {
    public final MainActivity activity;
    public final Intent intent;

    public MainContactsAdListener(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivity(intent);
    }
}
