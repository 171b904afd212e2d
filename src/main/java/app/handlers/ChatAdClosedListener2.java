package app.handlers;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

/**
 * Interstitial ad callback that starts the given intent once the ad is dismissed.
 */
public final class ChatAdClosedListener2 implements AdCloseListener {
    public final ChatActivity activity;
    public final Intent intent;

    public ChatAdClosedListener2(ChatActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        int NOTIFICATION_ID = ChatActivity.ZERO_VALUE;
        // Unlike ChatWaitingAdListener, ChatActivity is not finished and stays on the stack.
        activity.startActivity(intent);
    }
}
