package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.AdHelper;

public final class MainRateListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Shows ads without closing any dialog.
     */
    @Override public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AdHelper.showRateDialog(mainActivity.getApplicationContext());
    }

    public MainRateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
