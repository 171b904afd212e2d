/*
 * Click handler that cancels the ChatActivity's reply dialog. It reads activity.replyDialog at
 * click time, so whichever dialog is stored when the tap happens is the one cancelled.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

/**
 * Cancels the reply dialog in ChatActivity.
 */
public final class ChatReplyDialogCancelListener implements View.OnClickListener {
    public final ChatActivity activity;

    public ChatReplyDialogCancelListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = activity.replyDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
