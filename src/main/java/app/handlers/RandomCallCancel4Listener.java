/*
 * Cancel handler for the fourth call slot: it resets that slot's call button, cancel button and
 * counter text, then moves tickCount through 0, 1, 2 and back to 0.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

public final class RandomCallCancel4Listener implements View.OnClickListener {
    public final RandomCallActivity activity;
    @Override public final void onClick(View view) {
        RandomCallActivity randomCallActivity = this.activity;
        RandomCallActivity.resetCallViews(randomCallActivity, randomCallActivity.call4Button, randomCallActivity.cancel4Button, randomCallActivity.counterText4);
        // tickCount is the same field the first slot's cancel handler advances, so taps on either
        // slot move one shared cycle.
        int i = randomCallActivity.tickCount;
        if (i != 2) {
            i++;
            randomCallActivity.tickCount = i;
        } else if (i == 2) {
            randomCallActivity.tickCount = 0;
        }
    }

    public RandomCallCancel4Listener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

}
