/*
 * Serves as a listener action that reports onAdClosedEvent, and as an ad-close callback that
 * starts the stored Intent from the stored activity and then finishes that activity.
 */
package app.media6;

import android.content.Intent;

import app.ads.listener.AdCloseListener;
import app.playback.ListenerSet;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.ContactsActivity;

public final class AdClosedAction implements ListenerSet.Action, AdCloseListener {
    public final Object context;
    public final Object intent;

    public AdClosedAction(Object context, Object intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAdClosedEvent();
    }

    @Override
    public final void onAdClosed() {
        // Both fields are held as Object, so a context that is not a ContactsActivity fails here
        // with ClassCastException.
        ContactsActivity contactsActivity = (ContactsActivity) this.context;
        Intent intent = (Intent) this.intent;
        contactsActivity.startActivity(intent);
        contactsActivity.finish();
    }
}
