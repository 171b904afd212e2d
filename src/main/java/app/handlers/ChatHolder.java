/*
 * Holds one final reference to a chat screen and has no behavior of its own.
 */
package app.handlers;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

public final class ChatHolder {

    public final ChatActivity activity;

    public ChatHolder(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
