/*
 * When run, this task casts target to ChatActivity and builds one ChatMessage from contact 0 with
 * that contact's profile path as avatar. It appends the message to the chat adapter and then shows
 * the online status.
 */
package tasks;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

import java.util.Random;

import app.chat.ContactRepository;
import models.ChatMessage;

/**
 * Adds contact 0's answer to the chat. The answer "robotPhoto" sends a gallery picture instead,
 * or one of the refusals when the gallery is empty.
 */
public final class QuestionAnswerTask implements Runnable {
    public final int mode;
    public final Object target;
    public final String answer;

    public QuestionAnswerTask(int mode, Object target, String answer) {
        this.mode = mode;
        this.target = target;
        this.answer = answer;
    }

    @Override
    public final void run() {
        ChatActivity activity = (ChatActivity) target;
        String avatar = ContactRepository.profilePath(ChatActivity.ZERO_VALUE);
        ChatMessage message;
        // answer must not be null, or this call throws NullPointerException.
        if (answer.equals("robotPhoto")) {
            String picture = activity.pickRandomContactImage();
            if (picture.equals("0")) {
                String[] replies = ContactRepository.replies;
                // Picks a reply index in [0, replies.length). For example, with 3 replies
                // nextInt(3) gives 0, 1 or 2. An empty array makes nextInt throw
                // IllegalArgumentException.
                message = new ChatMessage(replies[new Random().nextInt(replies.length)], 0, avatar);
            } else {
                // The picture path goes through the four-argument constructor, unlike the
                // three-argument text case.
                message = new ChatMessage(picture, 0, avatar, 0);
            }
        } else {
            message = new ChatMessage(answer, 0, avatar);
        }
        activity.chatAdapter.addMessage(message);
        activity.showOnlineStatus();
    }
}
