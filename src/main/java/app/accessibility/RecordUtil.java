/*
 * Sets an accessibility record's source to a virtual descendant of the given view, chosen by
 * virtualDescendantId, not the view itself.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public final class RecordUtil {

	public static void setRecordSource(AccessibilityRecord accessibilityRecord, View view, int virtualDescendantId) {
		accessibilityRecord.setSource(view, virtualDescendantId);
	}
}
