/*
 * On tap, checks camera permission with request code 22. If granted, it builds an intent for the
 * waiting video screen with EXTRA_INCOMING_VIDEO set to 0 and shows an interstitial;
 * ChatAdClosedListener then starts that screen and finishes the chat.
 */
package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Waiting.WaitingVideo;

public final class ChatVideoListener implements View.OnClickListener {

	public final ChatActivity activity;

	public ChatVideoListener(ChatActivity chatActivity) {
		this.activity = chatActivity;
	}

	@Override
	public final void onClick(View view) {
		ChatActivity instance = this.activity;
		// getClass() throws NullPointerException for a null activity, outside the try block.
		instance.getClass();
		try {
            if (instance.checkCameraPermission(22)) {
                Context context = instance.getApplicationContext();
                Intent intent = new Intent(context, WaitingVideo.class);
                intent.putExtra("EXTRA_INCOMING_VIDEO", 0);
                instance.adManager.showInterstitialAd(view, new ChatAdClosedListener(instance, intent));
            } else {
				instance.showToast("You need permission.");
			}
		} catch (Exception e) {
			instance.showToast("Failed to open camera " + e.getMessage());
		}
	}

}
