/*
 * Toggles the like reaction on ActivityLive, mirroring the laugh listener. A press while on turns
 * it off and pauses the animation. A press while off turns laugh and love off, shows their off
 * icons and plays the like animation.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * Handles clicks on the Like button inside the live stream controls.
 * Toggles like state and updates button/animation accordingly.
 */
public final class LiveLikeClickListener implements View.OnClickListener {

    public final ActivityLive activity;

    public LiveLikeClickListener(ActivityLive activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityLive activity = this.activity;
        // likeOn is read from the activity, so after LiveLaughClickListener clears it the next
        // press here turns like on again.
        if (activity.likeOn) {
            activity.likeOn = false;
            activity.likeButton.setImageResource(R.drawable.live_like_off);
            activity.pauseAnimation();
        } else {
            activity.likeOn = true;
            activity.likeButton.setImageResource(R.drawable.live_like);
            activity.laughOn = false;
            activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            activity.loveOn = false;
            activity.loveButton.setImageResource(R.drawable.live_love_off);
            activity.playAnimation(R.drawable.live_like);
        }
    }
}
