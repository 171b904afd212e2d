/*
 * Click handler on the main screen that sends the user to the store page through LinkOpener, using
 * the application context.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

public final class MainRateListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Opens the store page without closing any dialog.
     */
    @Override public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        LinkOpener.openStorePage(mainActivity.getApplicationContext());
    }

    public MainRateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
