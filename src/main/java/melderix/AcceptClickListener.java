/*
 * Handles a tap on the accept button of the incoming-call screen by building an AcceptCall intent
 * for the call's position.
 */
package melderix;

import actions.ClickAction;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.IncomingCall;

/**
 * Accepting goes through adManager, which receives the view and an action holding the AcceptCall
 * intent.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final IncomingCall activity;

    @Override
    public final void onClick(View view) {
        IncomingCall activity = this.activity;
        Intent intent = new Intent(activity.getApplicationContext(), AcceptCall.class);
        // The position is read from the activity at click time, so the current value is sent under
        // EXTRA_ACCEPT_CALL.
        intent.putExtra("EXTRA_ACCEPT_CALL", activity.position);
        // This listener neither starts nor finishes anything itself; the activity and the intent
        // go to ClickAction.
        activity.adManager.showInterstitialAd(view, new ClickAction(activity, intent));
    }

    public AcceptClickListener(IncomingCall activity) {
        this.activity = activity;
    }
}
