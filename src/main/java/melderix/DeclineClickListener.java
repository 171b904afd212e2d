/*
 * Declines the waiting call by marking it ended and closing the screen.
 */
package melderix;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;

public final class DeclineClickListener implements View.OnClickListener {
    public final WaitingCall activity;

    @Override
    public final void onClick(View view) {
        WaitingCall activity = this.activity;
        // The flag is set before finish so that a pending AutoAnswerTask does not open the
        // accepted-call screen.
        activity.isCallEnded = true;
        activity.finish();
    }

    public DeclineClickListener(WaitingCall activity) {
        this.activity = activity;
    }
}
