package app.ui;

import android.view.View;

import app.consent.ConsentFormLoadListener;

/**
 * Handles the lock overlay. It reports the locked flag with action -1 so the listener can offer
 * unlocking, and does nothing while no clickListener is set.
 */
public final class LockedContactClick implements View.OnClickListener {
  public final ContactsAdapter adapter;
  public final String contactKey;
  public final int contactId;

  public LockedContactClick(ContactsAdapter adapter, String contactKey, int contactId) {
    this.adapter = adapter;
    this.contactKey = contactKey;
    this.contactId = contactId;
  }

  @Override
  public final void onClick(View v) {
    ConsentFormLoadListener listener = this.adapter.clickListener;
    if (listener != null) {
      listener.showRewardDialog(true, this.contactKey, -1, this.contactId);
    }
  }
}
