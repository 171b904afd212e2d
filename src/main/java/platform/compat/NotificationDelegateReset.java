/*
 * Clears the notification manager's delegate by setting it to null.
 */
package platform.compat;

import android.app.NotificationManager;

public final class NotificationDelegateReset {

    public static void resetDelegate(NotificationManager manager) {
        manager.setNotificationDelegate((String) null);
    }
}
