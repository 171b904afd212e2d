/*
 * From ChatActivity, shows an interstitial through AdManager with a ChatWaitingAdListener. When
 * the ad closes, that listener starts WaitingCall with EXTRA_WAITING 0 and finishes ChatActivity,
 * so leaving the chat waits for the ad.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingCall;

/**
 * Shows an interstitial ad, then opens WaitingCall.
 */
public final class WaitingCallClickListener implements View.OnClickListener {
    public final ChatActivity activity;

    public WaitingCallClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = activity;
        Intent intent = new Intent(chatActivity.getApplicationContext(), WaitingCall.class);
        intent.putExtra("EXTRA_WAITING", 0);
        chatActivity.adManager.showInterstitialAd(view, new ChatWaitingAdListener(chatActivity, intent));
    }
}
