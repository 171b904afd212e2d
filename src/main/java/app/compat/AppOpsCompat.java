package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op checks of API 29 and later.
 */
public final class AppOpsCompat {

    private AppOpsCompat() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        // getSystemService may return null; checkOpNoThrow then treats the op as MODE_IGNORED.
        return context.getSystemService(AppOpsManager.class);
    }

    /** The op's mode for uid and packageName; without a manager the op counts as ignored. */
    public static int checkOpNoThrow(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        if (appOpsManager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        // A denied check comes back as a mode rather than an exception.
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
