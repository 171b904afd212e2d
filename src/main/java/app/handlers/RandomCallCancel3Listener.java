/*
 * Cancel handler for the third call card of RandomCallActivity. resetCallViews restores that
 * card's call button, cancel button and counter text, then the click steps the tickCount shared
 * with RandomCallCancel2Listener.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

/**
 * Click listener for card 3.
 * Resets card 3 to its default state and cycles tickCount (0→1→2→0).
 */
public final class RandomCallCancel3Listener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallCancel3Listener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity activity = this.activity;
        RandomCallActivity.resetCallViews(activity, activity.call3Button, activity.cancel3Button, activity.counterText3);
        int tickCount = activity.tickCount;
        // Example: tickCount 1 becomes 2, and 2 wraps to 0.
        if (tickCount != 2) {
            activity.tickCount = tickCount + 1;
        } else {
            if (tickCount == 2) {
                activity.tickCount = 0;
            }
        }
    }
}
