/*
 * Handles one click in one of two ways, chosen by the constructor's mode: mode 0 passes the
 * argument to the listener in the target's field a, and any other mode dismisses a dialog.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ironsource.sdk.nativead.e_2;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;

public final class ViewClickListener implements View.OnClickListener {
    // 0: forwards the click to the view's listener, otherwise dismisses a dialog
    public final int mode;
    public final Object target;
    public final Object argument;

    public ViewClickListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        // Target and argument must match this mode's casts, or the click throws
        // ClassCastException.
        if (mode == 0) {
            e_2 owner = (e_2) target;
            e_2.b_2 viewName = (e_2.b_2) argument;
            e_2.a_2 listener = owner.a;
            // With no listener set, the click does nothing.
            if (listener != null) {
                listener.a(viewName);
            }
        } else {
            ContactsActivity activity = (ContactsActivity) target;
            AlertDialog dialog = (AlertDialog) argument;
            try {
                // Any exception from dismiss is only logged.
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
