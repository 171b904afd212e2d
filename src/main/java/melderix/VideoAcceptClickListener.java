/*
 * Accepts a waiting video call by opening AcceptVideo with the call's position under
 * EXTRA_ACCEPT_VIDEO, then finishes the waiting screen so back navigation does not return to it.
 */
package melderix;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptVideo;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

public final class VideoAcceptClickListener implements View.OnClickListener {
    public final WaitingVideo activity;

    @Override
    public final void onClick(View view) {
        WaitingVideo activity = this.activity;
        Intent intent = new Intent(activity.getApplicationContext(), AcceptVideo.class);
        intent.putExtra("EXTRA_ACCEPT_VIDEO", activity.position);
        // The screen is started directly, with no ad step before it.
        activity.startActivity(intent);
        activity.finish();
    }

    public VideoAcceptClickListener(WaitingVideo activity) {
        this.activity = activity;
    }
}
