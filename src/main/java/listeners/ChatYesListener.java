/*
 * Click handler for Yes in the repeat dialog: it clears the stored question progress, cancels the
 * dialog and rebuilds the question list.
 */
package listeners;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

import app.prefs.NumberFormatter;

/**
 * "Yes" in the repeat dialog: every question is offered again and the chat starts over.
 */
public final class ChatYesListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int mode;

    public ChatYesListener(ChatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity activity = this.activity;
        NumberFormatter preferences = activity.preferences;
        // Removes one key per question, so 3 questions remove ButtonQuestionPrefs0,
        // ButtonQuestionPrefs1 and ButtonQuestionPrefs2.
        for (int i = 0; i < activity.questions.size(); i++) {
            preferences.editor.remove("ButtonQuestionPrefs" + i);
        }
        preferences.editor.remove("ButtonQuestionCount0");
        // The removals above are only queued on the editor until apply is called.
        preferences.editor.apply();
        // Resets the in-memory count too, so it agrees with the cleared stored count.
        activity.questionCount = 0;
        // replyDialog can be null, so it is only cancelled when set.
        if (activity.replyDialog != null) {
            activity.replyDialog.cancel();
        }
        activity.toggleQuestionView(false);
        activity.setupQuestionList();
    }
}
