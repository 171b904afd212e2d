package app.handlers;

import android.widget.RatingBar;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.LinkOpener;

public final class MainRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    @Override public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Only a rating set by the user of 4 stars or more opens the store page and closes the
        // dialog; lower ratings leave it open.
        if (fromUser && rating >= 4.0f) {
            LinkOpener.openStorePage(mainActivity.getApplicationContext());
            if (mainActivity.rateDialog != null) {
                mainActivity.rateDialog.cancel();
            }
        }
    }

    public MainRatingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
