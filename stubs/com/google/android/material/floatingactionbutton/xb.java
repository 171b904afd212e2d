// Stand-in for the Material Components library's floating action button implementation (only
// the members this app calls; the library keeps the class package-private).
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public abstract class xb {
    /** Pressed and enabled. */
    public static final int[] private_ = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /** Hovered, focused and enabled. */
    public static final int[] abstract_ = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Focused and enabled. */
    public static final int[] continue_ = {android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Hovered and enabled. */
    public static final int[] strictfp_ = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    /** Enabled. */
    public static final int[] volatile_ = {android.R.attr.state_enabled};
    /** Any state. */
    public static final int[] interface_ = new int[0];
    /** Elevation changes ease in and end at full speed. */
    public static final TimeInterpolator throws_ = new PathInterpolator(0.4f, 0f, 1f, 1f);

    public final FloatingActionButton while_;
    public final FloatingActionButton.zN import_;
    /** Whether the button is padded up to the minimum touch target. */
    public boolean if_;
    /** The rotation last seen, so a pre-draw pass acts only when it changes. */
    public float break_;

    public xb(FloatingActionButton view, FloatingActionButton.zN shadowDelegate) {
        this.while_ = view;
        this.import_ = shadowDelegate;
    }

    /** Elevation, hovered/focused translation and pressed translation changed. */
    public abstract void break_(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void else_();

    /** The button's drawable state changed. */
    public abstract void this_(int[] state);

    /** Called before a draw whose rotation differs from the last one. */
    public abstract void const_();

    /** The compat shadow setting changed. */
    public abstract void goto_();

    /** The current elevation. */
    public abstract float try_();

    public abstract void class_();

    /** The padding that leaves room for the shadow: the elevation on every side. */
    public void case_(Rect padding) {
        int shadow = (int) Math.ceil(try_());
        padding.set(shadow, shadow, shadow, shadow);
    }

    /** Applies the shadow padding to the button. */
    public final void final_() {
        Rect padding = new Rect();
        case_(padding);
        while_.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
