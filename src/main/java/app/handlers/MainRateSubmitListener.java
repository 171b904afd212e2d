package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.AdHelper;

public final class MainImportDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Shows ads first and then cancels the rate dialog if one exists, so closing it always
     * triggers the ad call.
     */
    @Override public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AdHelper.showRateDialog(mainActivity.getApplicationContext());
        if (mainActivity.rateDialog != null) {
            mainActivity.rateDialog.cancel();
        }
    }

    public MainImportDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
