/*
 * Asks the activity for drag-and-drop permissions covering the given drag event, without keeping
 * the returned permissions object.
 */
package app.drag;

import android.app.Activity;
import android.view.DragEvent;

public final class DragPermissions {

    public static void requestPermissions(Activity activity, DragEvent dragEvent) {
        activity.requestDragAndDropPermissions(dragEvent);
    }
}
