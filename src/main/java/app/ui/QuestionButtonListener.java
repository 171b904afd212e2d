/*
 * One tap records the question at buttonIndex as asked in preferences, hides its button, and
 * increments and saves the activity's question count. It then sends the question text, schedules a
 * chat step after 800 ms and the stored answer after 4000 ms. When the saved count reaches the
 * size of conversation 0, the question view is toggled. A null chatRef or an index outside the
 * buttons list makes the tap do nothing.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.ChatActivity;

import app.ads2.ChatStepRunnable;
import tasks.QuestionAnswerTask;
import app.chat.ContactRepository;
import app.prefs.NumberFormatter;
import models.QuestionItem;

import java.util.ArrayList;

/**
 * One tap asks the question at buttonIndex. The index must fall inside adapter.buttons, and
 * activity.questions must be at least as long.
 */
public final class QuestionButtonListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int buttonIndex;
    public final String message;

    public QuestionButtonListener(QuestionAdapter adapter, int buttonIndex, String message) {
        this.adapter = adapter;
        this.buttonIndex = buttonIndex;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        QuestionAdapter holder = this.adapter;
        if (holder.chatRef != null) {
            int idx = this.buttonIndex;
            if (idx >= 0) {
                ArrayList buttons = holder.buttons;
                if (idx < buttons.size()) {
                    NumberFormatter prefs = holder.prefsHelper;
                    // The per-button flag key ends in the index, so for example button 2 writes
                    // "ButtonQuestionPrefs2".
                    prefs.editor.putBoolean("ButtonQuestionPrefs" + idx, true);
                    prefs.editor.apply();
                    ((Button) buttons.get(this.buttonIndex)).setVisibility(View.GONE);

                    ChatActivity activity = holder.chatRef.activity;
                    // Pre-increment means the saved count includes this tap: after two earlier
                    // questions, 3 is stored.
                    int newCount = ++activity.questionCount;
                    NumberFormatter activityPrefs = activity.preferences;
                    activityPrefs.editor.putInt("ButtonQuestionCount0", newCount);
                    activityPrefs.editor.apply();
                    activity.sendMessage(this.message);
                    activity.handler.postDelayed(new ChatStepRunnable(activity, 2), 800L);

                    int answerIndex = this.buttonIndex;
                    // The answer is taken from activity.questions at the same index as the button,
                    // so the two lists must stay aligned.
                    Runnable showAnswer = new QuestionAnswerTask(1, activity, ((QuestionItem) activity.questions.get(answerIndex)).answer);
                    // 4000 ms places the answer after the 800 ms chat step that follows the
                    // question.
                    activity.handler.postDelayed(showAnswer, 4 * 1000L);

                    // every question has been asked
                    if (ContactRepository.conversation(0).size() == activity.preferences.prefs.getInt("ButtonQuestionCount0", 0)) {
                        activity.toggleQuestionView(true);
                    }
                }
            }
        }
    }
}
