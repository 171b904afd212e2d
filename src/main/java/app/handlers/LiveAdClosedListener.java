package app.handlers;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;

/**
 * Interstitial ad callback that launches the target activity once the ad is dismissed.
 */
public final class LiveAdClosedListener implements AdCloseListener {

    public final ActivityLive activity;
    public final Intent intent;

    public LiveAdClosedListener(ActivityLive activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        // The launch waits for the ad to be dismissed.
        activity.startActivity(intent);
    }
}
