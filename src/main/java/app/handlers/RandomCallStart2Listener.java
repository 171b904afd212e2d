/*
 * Starts the second call card's countdown in RandomCallActivity after returning cards 1, 3 and 4
 * to their reset views through resetCallViews.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

/**
 * Click listener for card 2.
 * Resets cards 1, 3 and 4, then starts the card 2 countdown.
 */
public final class RandomCallStart2Listener implements View.OnClickListener {
    public final RandomCallActivity activity;

    public RandomCallStart2Listener(RandomCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity activity = this.activity;
        RandomCallActivity.resetCallViews(activity, activity.call1Button, activity.cancel1Button, activity.counterText1);
        RandomCallActivity.resetCallViews(activity, activity.call3Button, activity.cancel3Button, activity.counterText3);
        RandomCallActivity.resetCallViews(activity, activity.call4Button, activity.cancel4Button, activity.counterText4);
        // startCountdown receives card 2's call button, cancel button, counter text, counter
        // layout and the button_counter2 string resource. Because the resets run first, card 2 is
        // the only card this click leaves unreset.
        RandomCallActivity.startCountdown(activity, activity.call2Button, activity.cancel2Button, activity.counterText2, activity.counter2Layout, R.string.button_counter2);
    }
}
