/*
 * Starts ActivityLive from MainActivity with an explicit intent, but only when
 * checkCameraPermission(23) returns true; otherwise this click does nothing further.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Go Live click listener.
 * Checks camera permission, then starts ActivityLive.
 */
public final class MainLiveClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainLiveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        if (activity.checkCameraPermission(23)) {
            Intent intent = new Intent(activity.getApplicationContext(), ActivityLive.class);
            // EXTRA_WAITING is set to 0, the same value WaitingCallClickListener sends to
            // WaitingCall.
            intent.putExtra("EXTRA_WAITING", 0);
            activity.startActivity(intent);
        }
    }
}
