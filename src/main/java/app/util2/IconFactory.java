/*
 * Wraps Icon.createWithResource, taking the resource id before the package name.
 */
package app.util2;

import android.graphics.drawable.Icon;

public final class IconFactory {

    public static Icon createResourceIcon(int id, String packageName) {
        return Icon.createWithResource(packageName, id);
    }
}
