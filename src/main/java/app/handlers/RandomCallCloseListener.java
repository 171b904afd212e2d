/*
 * Closes the random call screen by finishing it on tap; the call slots and tickCount are not reset
 * first.
 */
package app.handlers;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

public final class RandomCallCloseListener implements View.OnClickListener {
    public final RandomCallActivity activity;
    @Override public final void onClick(View view) {
        activity.finish();
    }

    public RandomCallCloseListener(RandomCallActivity randomCallActivity) {
        this.activity = randomCallActivity;
    }

}
