/*
 * Handles a tap on a locked contact's overlay by calling the adapter's clickListener with
 * showRewardDialog(true, avatarUrl, -1, contactId), using values captured at bind time; when
 * clickListener is null, nothing happens.
 */
package app.ui;

import android.view.View;

import app.consent.ConsentFormLoadListener;

public final class LockedContactClick implements View.OnClickListener {
  public final ContactsAdapter adapter;
  public final String avatarUrl;
  public final int contactId;

  public LockedContactClick(ContactsAdapter adapter, String avatarUrl, int contactId) {
    this.adapter = adapter;
    this.avatarUrl = avatarUrl;
    this.contactId = contactId;
  }

  @Override
  public final void onClick(View v) {
    ConsentFormLoadListener listener = this.adapter.clickListener;
    if (listener != null) {
      listener.showRewardDialog(true, this.avatarUrl, -1, this.contactId);
    }
  }
}
