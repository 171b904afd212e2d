/*
 * Cancels the chat screen's exit dialog when its button is tapped; if the dialog is null, the tap
 * does nothing.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

public final class ChatExitDialogCancelListener implements View.OnClickListener {
    public final ChatActivity activity;
    public ChatExitDialogCancelListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
    @Override public final void onClick(View view) {
        if (this.activity.exitDialog != null) {
            this.activity.exitDialog.cancel();
        }
    }

}
