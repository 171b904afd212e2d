/*
 * Runnable that adds item index of the list as a live comment from a random contact, scrolls to
 * the end and plays the ring player.
 */
package live;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ActivityLive;

import java.util.List;

import app.chat.ContactRepository;
import app.models.ContactItem;
import models.ChatMessage;

/**
 * Shows live comment i from a random contact, scrolls to it and plays the comment sound.
 */
public final class LiveCommentTask implements Runnable {
    public final ActivityLive activity;
    public final List items;
    public final int index;

    public LiveCommentTask(ActivityLive activity, List items, int index) {
        this.activity = activity;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void run() {
        ActivityLive activity = this.activity;
        List<ContactItem> contacts = ContactRepository.contacts();
        // One random index serves both the profile path and the name, so the avatar and the name
        // come from the same contact; an empty contact list makes nextInt throw.
        int sender = activity.random.nextInt(contacts.size());
        ChatMessage message = new ChatMessage((String) items.get(index), 0, ContactRepository.profilePath(sender));
        message.senderName = contacts.get(sender).name;
        activity.commentAdapter.addMessage(message);
        // getItemCount() - 1 is the last position, so the list scrolls to the end just after the
        // comment is added.
        activity.liveRecycler.scrollToPosition(activity.commentAdapter.getItemCount() - 1);
        activity.ringPlayer.play();
    }
}
