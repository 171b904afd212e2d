package app.handlers;

import android.content.Intent;

import app.ads.listener.AdCloseListener;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

/**
 * Interstitial ad callback that starts the given intent once the ad is dismissed.
 */
public final class ChatMainAdClosedListener implements AdCloseListener {
    public final ChatActivity activity;
    public final Intent intent;

    /**
     * intent is started exactly as given, once for every onAdClosed call.
     */
    public ChatMainAdClosedListener(ChatActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onAdClosed() {
        // Unlike ChatWaitingAdListener, ChatActivity is not finished and stays on the stack.
        activity.startActivity(intent);
    }
}
