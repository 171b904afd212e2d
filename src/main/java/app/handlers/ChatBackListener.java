/*
 * Click handler that passes every tap on its view to the chat screen's static back-press handler,
 * along with the screen it holds.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

public final class ChatBackListener implements View.OnClickListener {
    public final ChatActivity activity;
    public ChatBackListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
    @Override public final void onClick(View view) {
        ChatActivity.handleBackPress(activity);
    }

}
