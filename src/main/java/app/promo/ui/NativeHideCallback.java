package app.promo.ui;

import android.graphics.drawable.Drawable;

/**
 * Hides the native view's image spinner once the image loads; the drawable itself is unused.
 */
public final
class NativeHideCallback
implements request.LoadListener<Drawable> {
    public final NativeAdView nativeView;

    @Override
    public final void onReady(Object object) {
        Drawable drawable = (Drawable)object;
        NativeAdView nativeView = this.nativeView;
        nativeView.imageProgress.setVisibility(8);
    }

    public NativeHideCallback(NativeAdView nativeView) {
        this.nativeView = nativeView;
    }

    /**
     * Failure does nothing, so the spinner stays.
     */
    @Override
    public final void onFailed(engine.LoadError error) {
    }
}
