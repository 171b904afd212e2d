/*
 * A FrameLayout that stores its style, a NativeAd and that ad's NativeAdConfig in public fields.
 * Setting these fields does not update the view. The two constructors allow creation in code or by
 * XML inflation.
 */
package com.TemplateView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads3.NativeAdConfig;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The view an AdMob native ad is shown in, styled by NativeAdStyle.
 */
public class TemplateView extends FrameLayout {
    public NativeAdStyle styles;
    public NativeAd nativeAd;
    public NativeAdConfig config;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyle styles) {
        this.styles = styles;
    }

    /**
     * The ad and its config are always replaced in the same call.
     */
    public void setNativeAd(NativeAd nativeAd, NativeAdConfig config) {
        this.nativeAd = nativeAd;
        this.config = config;
    }
}
