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
        // backPressed is used here as the love-on flag, so a second tap takes this early return.
        if (context.backPressed) {
            context.backPressed = false;
            context.loveButton.setImageResource(R.drawable.live_love_off);
            context.pauseAnimation();
            return;
        }
        context.backPressed = true;
        context.loveButton.setImageResource(R.drawable.live_love);
        context.resumed = false;
        context.laughButton.setImageResource(R.drawable.live_laugh_off);
        context.confirmShown = false;
        context.likeButton.setImageResource(R.drawable.live_like_off);
        context.playAnimation(R.drawable.live_love);
    }
}
