package app.accessibility;

import android.view.accessibility.AccessibilityEvent;

/** Static accessors for the content change types of an {@link AccessibilityEvent}. */
public final class EventContentChangeCompat {

    /**
     * Returns the content change types reported in the {@link AccessibilityEvent}.
     *
     * @see AccessibilityEvent#getContentChangeTypes
     * @see #setContentChangeTypes
     */
    public static int getContentChangeTypes(AccessibilityEvent event) {
        // Forwards straight to the platform call with no version check or fallback, unlike the
        // provider wrapper, so callers need a platform level that has it.
        return event.getContentChangeTypes();
    }

    /**
     * Sets the event's content change types.
     *
     * @see AccessibilityEvent#setContentChangeTypes
     * @see #getContentChangeTypes
     */
    public static void setContentChangeTypes(AccessibilityEvent event, int mask) {
        event.setContentChangeTypes(mask);
    }

}
