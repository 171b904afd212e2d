package actions;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;

/**
 * Once the interstitial closes, starts the accepted call and finishes the incoming-call screen.
 */
public final class ClickAction implements AdCloseListener {
    public final IncomingCall activity;
    public final Intent intent;

    public ClickAction(IncomingCall activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        // The call screen is started first and this screen finished after, so closing the ad leads
        // straight into the call.
        activity.startActivity(intent);
        activity.finish();
    }
}
