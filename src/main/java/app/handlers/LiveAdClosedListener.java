package app.handlers;

import android.content.Intent;

import interstitial.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;

/**
 * Interstitial ad callback that launches the target activity once the ad is dismissed.
 */
public final class LiveAdClosedListener implements AdCloseListener {

    public final ActivityLive.NavigationHandler handler;
    public final Intent intent;

    public LiveAdClosedListener(ActivityLive.NavigationHandler handler, Intent intent) {
        this.handler = handler;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        // this$0 is the ActivityLive that owns the handler; the launch waits for the ad to be
        // dismissed.
        handler.this$0.startActivity(intent);
    }
}
