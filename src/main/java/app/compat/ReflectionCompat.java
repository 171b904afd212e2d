package app.compat;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op lookups of API 23 to 28.
 */
public final class ReflectionCompat {

    private ReflectionCompat() {
    }

    /** The app op guarding permission, or null when it has none. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** Notes the op on behalf of packageName and returns its mode. */
    public static int checkOp(AppOpsManager appOpsManager, String op, String packageName) {
        // noteProxyOpNoThrow returns denial as a mode instead of throwing; unlike AppOpsCompat, a
        // null manager is not handled.
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}
