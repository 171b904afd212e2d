package app.promo.ui;

import android.graphics.drawable.Drawable;

import com.vallenor.adPromote.NativeBannerYoutube;

/**
 * On a loaded preview, hides the banner spinner and reveals its play button.
 */
public final
class BannerImageCallback
implements request.LoadListener<Drawable> {
    public final NativeBannerYoutube banner;

    @Override
    public final void onReady(Object object) {
        Drawable drawable = (Drawable)object;
        NativeBannerYoutube banner = this.banner;
        banner.previewProgress.setVisibility(8);
        banner.playVideo.setVisibility(0);
    }

    public BannerImageCallback(NativeBannerYoutube banner) {
        this.banner = banner;
    }

    /**
     * Failure leaves the spinner showing and the play button hidden.
     */
    @Override
    public final void onFailed(engine.LoadError error) {
    }
}
