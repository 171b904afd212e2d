/*
 * Checks that PermissionUtils.checkAppPermission requires both the runtime grant and an app op
 * that allows the action. Also checks that interleave merges two strings by alternating their
 * characters.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void checkAppPermissionNeedsThePermissionAndItsAppOp() {
        Application context = RuntimeEnvironment.getApplication();
        assertEquals(PackageManager.PERMISSION_DENIED, PermissionUtils.checkAppPermission(context, Manifest.permission.CAMERA));
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(PackageManager.PERMISSION_GRANTED, PermissionUtils.checkAppPermission(context, Manifest.permission.CAMERA));
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        // The permission is granted, but the camera app op is set to ignored, so the result drops
        // to -2 rather than PERMISSION_DENIED.
        assertEquals(-2, PermissionUtils.checkAppPermission(context, Manifest.permission.CAMERA));
    }

    @Test
    public void interleaveAlternatesStartingWithTheFirst() {
        // Characters are taken alternately from "ace" and "bd", giving a, b, c, d, e; here the
        // first string is one character longer.
        assertEquals("abcde", PermissionUtils.interleave("ace", "bd"));
        assertEquals("", PermissionUtils.interleave("", ""));
        // A second string two characters longer than the first is rejected.
        assertThrows(IllegalArgumentException.class, () -> PermissionUtils.interleave("a", "bcd"));
    }
}
