package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;
import app.chat.ContactRepository;

/**
 * Completes the chat UI setup: sets up the question list, hides the loading
 * layout, shows the chat list and loads the questions.
 */
public final class ChatUiUpdateRunnable implements Runnable {
    public final ChatActivity activity;

    public ChatUiUpdateRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        activity.setupQuestionList();
        // The loader is removed and the chat list shown.
        activity.loadingLayout.setVisibility(View.GONE);
        activity.chatList.setVisibility(View.VISIBLE);
        // Questions are loaded last, after the list is set up and visible.
        activity.questions = ContactRepository.conversation(0);
    }
}
