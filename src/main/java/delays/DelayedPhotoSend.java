/*
 * Posts a random canned photo comment from contact 0 into the chat, then shows the online status.
 */
package delays;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

import java.util.ArrayList;
import java.util.Random;

import app.chat.ContactRepository;
import models.ChatMessage;

/**
 * Contact 0's comment on the photo the user sent.
 */
public final class DelayedPhotoSend implements Runnable {
    public final ChatActivity activity;
    public final int mode;

    public DelayedPhotoSend(ChatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ArrayList comments = ContactRepository.photoComments();
        // Picks a uniform index in [0, size); an empty comment list makes nextInt throw
        // IllegalArgumentException.
        String comment = (String) comments.get(new Random().nextInt(comments.size()));
        // The sender's avatar path is looked up with ChatActivity.ZERO_VALUE, so the comment
        // always shows that one profile.
        activity.chatAdapter.addMessage(new ChatMessage(comment, 0, ContactRepository.profilePath(ChatActivity.ZERO_VALUE)));
        activity.showOnlineStatus();
    }
}
