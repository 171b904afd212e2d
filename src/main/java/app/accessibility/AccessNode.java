package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A node of the accessibility tree, around the platform node info.
 */
public final class AccessNode {
    public final AccessibilityNodeInfo info;

    public AccessNode(AccessibilityNodeInfo info) {
        // Stored as given; null is accepted.
        this.info = info;
    }
}
