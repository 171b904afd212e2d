/*
 * Cancel handler for the first call slot on the random call screen: it resets that slot's call
 * button, cancel button and counter text, then advances the screen's tickCount.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

public final class RandomCallCancel1Listener implements View.OnClickListener {
    public final RandomCallActivity activity;
    /**
     * Same as the other cancel listeners, but it resets the first call slot; tickCount cycles 0,
     * 1, 2, 0.
     */
    @Override public final void onClick(View view) {
        RandomCallActivity randomCallActivity = this.activity;
        RandomCallActivity.resetCallViews(randomCallActivity, randomCallActivity.call1Button, randomCallActivity.cancel1Button, randomCallActivity.counterText1);
        int i = randomCallActivity.tickCount;
        // Any value other than 2 is incremented, including values above 2, so only exactly 2 wraps
        // back to 0.
        if (i != 2) {
            i++;
            randomCallActivity.tickCount = i;
        } else if (i == 2) {
            randomCallActivity.tickCount = 0;
        }
    }

    public RandomCallCancel1Listener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

}
