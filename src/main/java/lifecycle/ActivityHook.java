package lifecycle;

import android.app.Activity;

/**
 * Told about an activity.
 */
public interface ActivityHook {
    /**
     * Given the activity that the notification concerns.
     */
    void onActivity(Activity activity);
}
