/*
 * Wraps a ListenerOwner in a new TouchExplorationListener and adds or removes it as a
 * touch-exploration state listener on the AccessibilityManager, returning the manager's boolean
 * result.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHelper {

	public static boolean addTouchListener(AccessibilityManager accessibilityManager, ListenerOwner owner) {
		return accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationListener(owner));
	}

	public static boolean removeTouchListener(AccessibilityManager accessibilityManager, ListenerOwner owner) {
		return accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationListener(owner));
	}
}
