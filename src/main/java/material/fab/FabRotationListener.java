/*
 * Pre-draw hook that copies the button view's current rotation into the button's cached rotation
 * and lets the button react when the value changed.
 */
package material.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

public final class FabRotationListener
        implements ViewTreeObserver.OnPreDrawListener {

    public final FloatingActionButtonImpl fab;

    public FabRotationListener(FloatingActionButtonImpl fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        FloatingActionButtonImpl fab = this.fab;

        float rotation =
            fab.view.getRotation();

        // updateFromViewRotation runs only when the rotation differs from the cached one.
        if (fab.rotation != rotation) {
            fab.rotation = rotation;
            fab.updateFromViewRotation();
        }

        // Returning true lets the pending draw go ahead, so this listener never cancels a frame.
        return true;
    }
}
