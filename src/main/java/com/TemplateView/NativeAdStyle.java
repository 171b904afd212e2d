package com.TemplateView;

import android.graphics.drawable.Drawable;

/**
 * Style a TemplateView applies to the native ad it shows.
 */
public final class NativeAdStyle {
    /**
     * This starts as null; nothing here gives it a default drawable.
     */
    public Drawable callToActionBackground;
}
