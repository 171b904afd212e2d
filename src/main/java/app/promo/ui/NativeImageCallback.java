package app.promo.ui;

import android.graphics.drawable.Drawable;

import com.vallenor.adPromote.NativeYoutube;

/**
 * On a loaded preview, hides the native ad spinner and reveals its play layout.
 */
public final
class NativeImageCallback
implements request.LoadListener<Drawable> {
    public final NativeYoutube nativeAd;

    @Override
    public final void onReady(Object object) {
        Drawable drawable = (Drawable)object;
        NativeYoutube nativeAd = this.nativeAd;
        nativeAd.previewProgress.setVisibility(8);
        nativeAd.playVideoLayout.setVisibility(0);
    }

    public NativeImageCallback(NativeYoutube nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Failure leaves the spinner showing and the play layout hidden.
     */
    @Override
    public final void onFailed(engine.LoadError error) {
    }
}
