/*
 * Sets the notification manager's delegate to the package named in the string literal.
 */
package platform.compat;

import android.app.NotificationManager;

public final class NotificationDelegateGms {

    public static void setGmsDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }
}
