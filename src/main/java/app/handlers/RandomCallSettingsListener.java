package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;
import com.torleno.prankCall.LiveChatVideo.addams.R;

public final class RandomCallSettingsListener implements View.OnClickListener {

    public final RandomCallActivity activity;

    public RandomCallSettingsListener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

    @Override
    public final void onClick(View view) {
        RandomCallActivity instance = this.activity;
        instance.resetCallViews(instance, instance.call1Button, instance.cancel1Button, instance.counterText1);
        RandomCallActivity mainActivity2 = this.activity;
        mainActivity2.resetCallViews(mainActivity2, mainActivity2.call2Button, mainActivity2.cancel2Button, mainActivity2.counterText2);
        RandomCallActivity mainActivity3 = this.activity;
        mainActivity3.resetCallViews(mainActivity3, mainActivity3.call3Button, mainActivity3.cancel3Button, mainActivity3.counterText3);
        RandomCallActivity mainActivity4 = this.activity;
        mainActivity4.startCountdown(mainActivity4, mainActivity4.call4Button, mainActivity4.cancel4Button, mainActivity4.counterText4, mainActivity4.counter4Layout, R.string.button_counter4);
    }

}
