package app.handlers;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

/**
 * Interstitial-ad callback that starts the given intent and finishes
 * the ChatActivity once the ad closes.
 */
public final class ChatWaitingAdListener implements AdCloseListener {
    public final ChatActivity activity;
    public final Intent intent;

    public ChatWaitingAdListener(ChatActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        ChatActivity chatActivity = activity;
        // The new screen starts before finish(), so ChatActivity leaves the stack once WaitingCall
        // is on top of it.
        chatActivity.startActivity(intent);
        chatActivity.finish();
    }
}
