/*
 * Starts the third call slot on the random call screen. It first runs resetCallViews on slots 1, 2
 * and 4, then calls startCountdown with slot 3's views, its counter layout and the button_counter3
 * string.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class RandomCallStart3Listener implements View.OnClickListener {
    public final RandomCallActivity activity;
    @Override public final void onClick(View view) {
        RandomCallActivity randomCallActivity = this.activity;
        // Unlike the cancel handlers, this handler never changes tickCount.
        RandomCallActivity.resetCallViews(randomCallActivity, randomCallActivity.call1Button, randomCallActivity.cancel1Button, randomCallActivity.counterText1);
        RandomCallActivity.resetCallViews(randomCallActivity, randomCallActivity.call2Button, randomCallActivity.cancel2Button, randomCallActivity.counterText2);
        RandomCallActivity.resetCallViews(randomCallActivity, randomCallActivity.call4Button, randomCallActivity.cancel4Button, randomCallActivity.counterText4);
        RandomCallActivity.startCountdown(randomCallActivity, randomCallActivity.call3Button, randomCallActivity.cancel3Button, randomCallActivity.counterText3, randomCallActivity.counter3Layout, R.string.button_counter3);
    }

    public RandomCallStart3Listener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

}
