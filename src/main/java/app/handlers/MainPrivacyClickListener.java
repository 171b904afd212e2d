package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.AdHelper;

public final class MainAdListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity instance = this.activity;
        AdHelper.initAds(instance.getApplicationContext());
    }

}
