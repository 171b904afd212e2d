/*
 * Toggles the love reaction on the live screen. A tap while it is on turns it off and pauses the
 * animation; a tap while it is off turns it on, switches the like and laugh reactions off and
 * plays the love animation.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class LiveLoveToggleListener implements View.OnClickListener {

    public final ActivityLive activity;

    public LiveLoveToggleListener(ActivityLive activityLive) {
        this.activity = activityLive;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActivityLive context = this.activity;
        // With love already on, a second tap takes this early return.
        if (context.loveOn) {
            context.loveOn = false;
            context.loveButton.setImageResource(R.drawable.live_love_off);
            context.pauseAnimation();
            return;
        }
        context.loveOn = true;
        context.loveButton.setImageResource(R.drawable.live_love);
        // The like and laugh flags and images are turned off, so love is the only active reaction.
        context.likeOn = false;
        context.laughButton.setImageResource(R.drawable.live_laugh_off);
        context.laughOn = false;
        context.likeButton.setImageResource(R.drawable.live_like_off);
        context.playAnimation(R.drawable.live_love);
    }
}
