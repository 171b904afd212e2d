/*
 * Handles the secondary button of a locked contact already unlocked by preference: it calls
 * clickListener.showRewardDialog(false, avatarUrl, 2, contactId), matching an unlocked contact's
 * secondary tap, and does nothing without a listener.
 */
package app.ui;

import android.view.View;

import app.consent.ConsentFormLoadListener;

public final class LockedContactSecondaryClick implements View.OnClickListener {
  public final ContactsAdapter adapter;
  public final String avatarUrl;
  public final int contactId;

  public LockedContactSecondaryClick(ContactsAdapter adapter, String avatarUrl, int contactId) {
    this.adapter = adapter;
    this.avatarUrl = avatarUrl;
    this.contactId = contactId;
  }

  @Override
  public final void onClick(View v) {
    ConsentFormLoadListener listener = this.adapter.clickListener;
    if (listener != null) {
      listener.showRewardDialog(false, this.avatarUrl, 2, this.contactId);
    }
  }
}
