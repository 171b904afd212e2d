/*
 * On tap, shows the chat screen's reply dialog, but only while the screen is not finishing and the
 * dialog exists and is not already showing.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

public final class ChatDialogShowListener implements View.OnClickListener {

    public final ChatActivity activity;

    public ChatDialogShowListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity instance = this.activity;
        // Because of the isShowing check, repeated taps while the dialog is up do nothing.
        if (!instance.isFinishing() && instance.replyDialog != null && !instance.replyDialog.isShowing()) {
            instance.replyDialog.show();
        }
    }

}
