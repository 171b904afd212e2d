package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class RandomCallListener implements View.OnClickListener {

    public final RandomCallActivity activity;

    public RandomCallListener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity instance = this.activity;
        instance.resetCallViews(instance, instance.call2Button, instance.cancel2Button, instance.counterText2);
        RandomCallActivity mainActivity2 = this.activity;
        mainActivity2.resetCallViews(mainActivity2, mainActivity2.call3Button, mainActivity2.cancel3Button, mainActivity2.counterText3);
        RandomCallActivity mainActivity3 = this.activity;
        mainActivity3.resetCallViews(mainActivity3, mainActivity3.call4Button, mainActivity3.cancel4Button, mainActivity3.counterText4);
        RandomCallActivity mainActivity4 = this.activity;
        // The counter layout and string resource must match the slot being started.
        mainActivity4.startCountdown(mainActivity4, mainActivity4.call1Button, mainActivity4.cancel1Button, mainActivity4.counterText1, mainActivity4.counter1Layout, R.string.button_counter1);
    }

}
