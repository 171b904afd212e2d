package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Cancels the rate dialog of MainActivity.
 */
public final class MainRateDialogCancelListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateDialogCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // Read at click time; if no rate dialog was created, the click has no effect.
        Dialog dialog = activity.rateDialog;
        // Only cancels; unlike MainRateNeverListener the activity stays open.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
