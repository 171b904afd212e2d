/*
 * Click handler that closes MainActivity from its rate dialog. It cancels the dialog when one
 * exists and then finishes the activity, so the finish happens even when rateDialog is null.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

/**
 * Cancels the rate dialog of MainActivity and finishes the activity.
 */
public final class MainRateNeverListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateNeverListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        Dialog dialog = activity.rateDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        activity.finish();
    }
}
