/*
 * Click handler that ends ContactsActivity by calling finish on it; the clicked view is ignored,
 * so any close control can share it.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;

/**
 * Finishes the ContactsActivity when clicked.
 */
public final class ContactsCloseClickListener implements View.OnClickListener {
    public final ContactsActivity activity;

    public ContactsCloseClickListener(ContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
