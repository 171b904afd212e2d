package app.accessibility;

import android.view.accessibility.AccessibilityRecord;

/** Static accessors for the scroll limits of an {@link AccessibilityRecord}. */
public final class RecordScrollCompat {

    /** @see AccessibilityRecord#getMaxScrollX */
    public static int getMaxScrollX(AccessibilityRecord record) {
        // Each accessor forwards straight to the record with no version check. Values pass through
        // unchanged, including zero and negatives.
        return record.getMaxScrollX();
    }

    /** @see AccessibilityRecord#setMaxScrollX */
    public static void setMaxScrollX(AccessibilityRecord record, int value) {
        record.setMaxScrollX(value);
    }

    /** @see AccessibilityRecord#getMaxScrollY */
    public static int getMaxScrollY(AccessibilityRecord record) {
        return record.getMaxScrollY();
    }

    /** @see AccessibilityRecord#setMaxScrollY */
    public static void setMaxScrollY(AccessibilityRecord record, int value) {
        record.setMaxScrollY(value);
    }

}
