/*
 * Toggles the laugh reaction on ActivityLive. Switching it off pauses the animation. Switching it
 * on also turns love and like off and swaps their icons, so this press leaves only laugh on, then
 * plays the laugh animation.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * Handles clicks on the Laugh button inside the live stream controls.
 * Toggles laugh state and updates button/animation accordingly.
 */
public final class LiveLaughClickListener implements View.OnClickListener {

    public final ActivityLive activity;

    public LiveLaughClickListener(ActivityLive activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityLive activity = this.activity;
        // The state lives in the activity's laughOn field, so it is shared with the other reaction
        // listeners that reset it.
        if (activity.laughOn) {
            activity.laughOn = false;
            activity.laughButton.setImageResource(R.drawable.live_laugh_off);
            activity.pauseAnimation();
        } else {
            activity.laughOn = true;
            activity.laughButton.setImageResource(R.drawable.live_laugh);
            activity.loveOn = false;
            activity.loveButton.setImageResource(R.drawable.live_love_off);
            activity.likeOn = false;
            activity.likeButton.setImageResource(R.drawable.live_like_off);
            activity.playAnimation(R.drawable.live_laugh);
        }
    }
}
