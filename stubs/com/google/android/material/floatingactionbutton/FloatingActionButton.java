// Stand-in for the Material Components library's FloatingActionButton (only the members this app
// calls; the library keeps them package-private or private).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether the button pads itself to leave room for a compat shadow. */
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button's diameter in pixels: 56 dp, the normal size. */
    public int getSizeDimension() {
        // Always 56 dp here; the real one honours mini and custom sizes.
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    /** Passes shadow padding and the shadow's state to its button. */
    public static class ShadowDelegateImpl {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
