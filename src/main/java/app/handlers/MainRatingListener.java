package app.handlers;

import android.widget.RatingBar;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

import helpers.AdHelper;

public final class MainRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    @Override public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Only a rating set by the user (fromUser) of 4 stars or more shows ads and closes the
        // dialog; lower ratings leave it open.
        if (z && f >= 4.0f) {
            AdHelper.showRateDialog(mainActivity.getApplicationContext());
            if (mainActivity.rateDialog != null) {
                mainActivity.rateDialog.cancel();
            }
        }
    }

    public MainRatingListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}
