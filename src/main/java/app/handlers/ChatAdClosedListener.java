/*
 * Runs when an ad closes: it starts the activity in the stored intent from the chat screen, then
 * finishes that chat screen.
 */
package app.handlers;

import android.content.Intent;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

import app.ads.listener.AdCloseListener;

public final class ChatAdClosedListener implements AdCloseListener {
    public final ChatActivity activity;
    public final Intent intent;
    @Override public final void onAdClosed() {
        ChatActivity chatActivity = this.activity;
        chatActivity.startActivity(this.intent);
        // finish() runs after startActivity, so the chat screen leaves the back stack and Back
        // from the new screen does not return to it.
        chatActivity.finish();
    }

    public ChatAdClosedListener(ChatActivity chatActivity, Intent intent) {
        this.activity = chatActivity;
        this.intent = intent;
    }

}
