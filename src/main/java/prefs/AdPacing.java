/*
 * Works out the time left until an end time stored in a private preferences file and formats it as
 * hours, minutes and seconds.
 */
package prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class AdPacing {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint({"CommitPrefEdits","SimpleDateFormat"})
    public AdPacing(Context context) {
        prefs = context.getSharedPreferences("QYBwUKJlZnM", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @SuppressLint("DefaultLocale")
    public void formatRemaining() {
        long currentTime = System.currentTimeMillis();
        long endTimeSavedTime = prefs.getLong("EnBnRDb", 0);
        long diff = endTimeSavedTime - currentTime;
        // Only a future end time is formatted; an unset key reads as 0, which is never ahead of
        // the clock. For 3,725,000 ms left there is 1 hour, then 125,000 ms that give 2 minutes
        // and 5 seconds, so "01:02:05"; hours are not capped at 24.
        if (currentTime < endTimeSavedTime) {
            long hours = diff / (60 * 60 * 1000);
            long minutes = (diff % (60 * 60 * 1000)) / (60 * 1000);
            long seconds = ((diff % (60 * 60 * 1000)) % (60 * 1000)) / 1000;
            String timeLeftFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }
}
