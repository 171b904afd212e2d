package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.AdHelper;

public final class MainPrivacyDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Starts ad setup and then closes the privacy dialog; if that dialog is null, only the ad
     * setup runs.
     */
    @Override public final void onClick(View view) {
        AdHelper.initAds(activity.getApplicationContext());
        if (activity.privacyDialog != null) {
            activity.privacyDialog.cancel();
        }
    }

    public MainPrivacyDialogCancelListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
