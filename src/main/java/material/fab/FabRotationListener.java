package material.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.xb;

public final class FabRotationListener
        implements ViewTreeObserver.OnPreDrawListener {

    public final xb fab;

    public FabRotationListener(xb fab) {
        this.fab = fab;
    }

    @Override
    public boolean onPreDraw() {
        xb fab = this.fab;

        float rotation =
            fab.while_.getRotation();

        // const_ runs only when the rotation differs from the value cached in break_.
        if (fab.break_ != rotation) {
            fab.break_ = rotation;
            fab.const_();
        }

        // Returning true lets the draw go ahead.
        return true;
    }
}
