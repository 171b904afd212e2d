package app.listeners;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Click handler of MainActivity's privacy dialog. Action 1, accept: stores PRIVACY_POLICY so the
 * dialog is not shown again, and closes it.
 */
public final class PrivacyAcceptListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public PrivacyAcceptListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 1 does nothing.
        if (action == 1) {
            // The flag is stored before the dialog closes, so accepting is recorded even if the
            // dialog is later shown again.
            activity.preferences.editor.putBoolean("PRIVACY_POLICY", true);
            activity.preferences.editor.apply();
            activity.privacyDialog.dismiss();
        }
    }
}
