/*
 * Cancel handler for the second call card of RandomCallActivity. It restores card 2 through
 * resetCallViews and advances the activity-wide tickCount, the same counter
 * RandomCallCancel3Listener steps.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

/**
 * Click listener for card 2.
 * Resets card 2 and cycles tickCount (0→1→2→0).
 */
public final class RandomCallCancel2Listener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallCancel2Listener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity activity = this.activity;
        RandomCallActivity.resetCallViews(activity, activity.call2Button, activity.cancel2Button, activity.counterText2);
        int tickCount = activity.tickCount;
        // Example: tickCount 0 becomes 1, 1 becomes 2, and 2 wraps back to 0.
        if (tickCount != 2) {
            activity.tickCount = tickCount + 1;
        } else {
            if (tickCount == 2) {
                activity.tickCount = 0;
            }
        }
    }
}
