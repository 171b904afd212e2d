package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

/**
 * Submit button of the rate dialog: opens the store page through the application context;
 * MainActivity stays open.
 */
public final class MainRateSubmitListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Opens the store page first and then cancels the rate dialog if one exists, so closing it
     * always opens the page.
     */
    @Override public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        LinkOpener.openStorePage(mainActivity.getApplicationContext());
        if (mainActivity.rateDialog != null) {
            mainActivity.rateDialog.cancel();
        }
    }

    public MainRateSubmitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
