/*
 * Declines a waiting video call by closing its screen; unlike the voice-call decline, it sets no
 * ended flag.
 */
package melderix;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

public final class VideoDeclineClickListener implements View.OnClickListener {
    public final WaitingVideo activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public VideoDeclineClickListener(WaitingVideo activity) {
        this.activity = activity;
    }
}
