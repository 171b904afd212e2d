/*
 * Shows each QuestionItem's text on a button inflated from item_question. The button is hidden
 * when the default preferences hold true under "ButtonQuestionPrefs" plus its position. Each bind
 * attaches a new QuestionButtonListener holding the adapter, position and question text, and
 * stores the button in buttons at that position. buttons is sized once, so questions must not grow
 * after construction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.ArrayList;
import java.util.Collections;

import app.handlers.ChatHolder;
import app.prefs.NumberFormatter;
import models.QuestionItem;

/**
 * One button per question; a question already asked ("ButtonQuestionPrefs" + position) stays
 * hidden. buttons holds each position's button for QuestionButtonListener.
 */
public final class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList questions;
    public final ArrayList buttons;
    /**
     * Only its prefs field is used here.
     */
    public final NumberFormatter prefsHelper;
    public ChatHolder chatRef;

    public QuestionAdapter(Context context, ArrayList questions) {
        this.context = context;
        this.questions = questions;
        // One null slot per question, so buttons.set can fill positions in any bind order.
        this.buttons = new ArrayList<>(Collections.nCopies(questions.size(), null));
        this.prefsHelper = new NumberFormatter(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Button button = holder.itemView.findViewById(R.id.questionButton);
        QuestionItem item = (QuestionItem) questions.get(position);
        button.setText(item.question);
        // Example: position 3 reads "ButtonQuestionPrefs3"; a missing key defaults to false, so
        // the button is shown.
        button.setVisibility(prefsHelper.prefs.getBoolean("ButtonQuestionPrefs" + position, false) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new QuestionButtonListener(this, position, item.question));
        // A recycled view's button can remain stored at its old position too; for each position,
        // the latest bind's button is the one kept.
        buttons.set(position, button);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
