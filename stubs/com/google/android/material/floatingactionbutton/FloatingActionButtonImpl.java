// Stand-in for the Material Components library's floating action button implementation (only
// the members this app calls; the library keeps the class package-private).
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.animation.PathInterpolator;

public abstract class FloatingActionButtonImpl {
    /** Pressed and enabled. */
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /** Hovered, focused and enabled. */
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Focused and enabled. */
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    /** Hovered and enabled. */
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    /** Enabled. */
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    /** Any state. */
    public static final int[] EMPTY_STATE_SET = new int[0];
    /** Elevation changes ease in and end at full speed. */
    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = new PathInterpolator(0.4f, 0f, 1f, 1f);

    public final FloatingActionButton view;
    public final FloatingActionButton.ShadowDelegateImpl shadowViewDelegate;
    /** Whether the button is padded up to the minimum touch target. */
    public boolean ensureMinTouchTargetSize;
    /** The rotation last seen, so a pre-draw pass acts only when it changes. */
    public float rotation;

    public FloatingActionButtonImpl(FloatingActionButton view, FloatingActionButton.ShadowDelegateImpl shadowDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowDelegate;
    }

    /** Elevation, hovered/focused translation and pressed translation changed. */
    public abstract void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void else_();

    /** The button's drawable state changed. */
    public abstract void onDrawableStateChanged(int[] state);

    /** Called before a draw whose rotation differs from the last one. */
    public abstract void updateFromViewRotation();

    /** The compat shadow setting changed. */
    public abstract void onCompatShadowChanged();

    /** The current elevation. */
    public abstract float getElevation();

    public abstract void class_();

    /** The padding that leaves room for the shadow: the elevation on every side. */
    public void getPadding(Rect padding) {
        int shadow = (int) Math.ceil(getElevation());
        padding.set(shadow, shadow, shadow, shadow);
    }

    /** Applies the shadow padding to the button. */
    public final void updatePadding() {
        Rect padding = new Rect();
        getPadding(padding);
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
