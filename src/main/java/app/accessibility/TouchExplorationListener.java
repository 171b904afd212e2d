/*
 * When touch exploration is switched on, hides the layout's icon from accessibility services, and
 * exposes it again when exploration is switched off, but only for a field whose input type is
 * TYPE_NULL. Equality and hash code depend on the owner alone, so two listeners built for equal
 * owners compare equal.
 */
package app.accessibility;

import android.text.InputType;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import textinput.InputLayout;
import textinput.InputListenerOwner;

import androidx.core.view.ViewCompat;

/** Updates the accessibility importance of the owner's icon when touch exploration changes. */
public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    /** The owner whose layout is updated by this listener. */
    public final ListenerOwner owner;

    public TouchExplorationListener(ListenerOwner owner) {
        this.owner = owner;
    }

    @Override public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof TouchExplorationListener))
            return false;
        TouchExplorationListener listener = (TouchExplorationListener)object;
        return owner.equals(listener.owner);
    }

    @Override public final void onTouchExplorationStateChanged(boolean enabled) {
        InputLayout host = ((InputListenerOwner) owner).layout;
        TextView field = host.editText;

        // With no edit text attached there is nothing to decide, so the icon keeps its current
        // importance.
        if (field == null)
            return;
        // Fields that take typed input are left alone.
        if (field.getInputType() != InputType.TYPE_NULL)
            return;

        // Enabled gives IMPORTANT_FOR_ACCESSIBILITY_NO and disabled gives
        // IMPORTANT_FOR_ACCESSIBILITY_YES.
        ViewCompat.setImportantForAccessibility(host.iconView, enabled ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override public final int hashCode() {
        return owner.hashCode();
    }

}
