/*
 * Click handler that makes call slot 1 the active one: it calls resetCallViews with the call
 * button, cancel button and counter text of slots 2, 3 and 4, then startCountdown on slot 1 with
 * its counter layout and string resource.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class RandomCallStart1Listener implements View.OnClickListener {

    public final RandomCallActivity activity;

    public RandomCallStart1Listener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity instance = this.activity;
        // The activity is passed as its own first argument to each of these calls.
        instance.resetCallViews(instance, instance.call2Button, instance.cancel2Button, instance.counterText2);
        instance.resetCallViews(instance, instance.call3Button, instance.cancel3Button, instance.counterText3);
        instance.resetCallViews(instance, instance.call4Button, instance.cancel4Button, instance.counterText4);
        instance.startCountdown(instance, instance.call1Button, instance.cancel1Button, instance.counterText1, instance.counter1Layout, R.string.button_counter1);
    }

}
