package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

/**
 * For the link inside MainActivity's privacy dialog; MainPrivacyClickListener opens the same
 * policy without touching any dialog.
 */
public final class MainPrivacyDialogLinkListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Opens the privacy policy and then closes the privacy dialog; if that dialog is null, only
     * the policy opens.
     */
    @Override public final void onClick(View view) {
        LinkOpener.openPrivacyPolicy(activity.getApplicationContext());
        if (activity.privacyDialog != null) {
            activity.privacyDialog.cancel();
        }
    }

    public MainPrivacyDialogLinkListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
