/*
 * Scheduled action that opens the accepted-call screen for the waiting call's position and closes
 * the waiting screen, unless the call has already ended.
 */
package melderix;

import android.content.Intent;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptCall;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;

public final class AutoAnswerTask implements Runnable {
    public final WaitingCall activity;

    @Override
    public final void run() {
        WaitingCall activity = this.activity;
        // DeclineClickListener sets isCallEnded, so a decline before this runs stops the automatic
        // accept.
        if (!activity.isCallEnded) {
            Intent intent = new Intent(activity.getApplicationContext(), AcceptCall.class);
            intent.putExtra("EXTRA_ACCEPT_CALL", activity.position);
            activity.startActivity(intent);
            // Finishing after startActivity removes the waiting screen from the back stack.
            activity.finish();
        }
    }

    public AutoAnswerTask(WaitingCall call) {
        activity = call;
    }
}
