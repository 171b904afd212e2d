/*
 * On tap, closes the chat screen's exit dialog if there is one, then asks the ad manager for an
 * interstitial, handing it a listener built from the screen and an intent for the main screen.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

public final class ChatMainListener implements View.OnClickListener {

    public final ChatActivity activity;

    public ChatMainListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity instance = this.activity;
        // The dialog is cancelled before the ad request, so it is gone whatever the ad manager
        // does next.
        if (instance.exitDialog != null) {
            instance.exitDialog.cancel();
        }
        Context applicationContext = instance.getApplicationContext();
        Intent intent = new Intent(applicationContext, MainActivity.class);
        instance.adManager.showInterstitialAd(view, new ChatMainAdClosedListener(instance, intent));
    }

}
