/*
 * Glide listener that, once an image arrives, hides the banner's preview spinner and reveals its
 * play control, so the play control only appears after the image is in; a failed load changes
 * neither view.
 */
package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.vallenor.adPromote.NativeBannerYoutube;

public final
class BannerImageCallback
implements RequestListener<Drawable> {
    public final NativeBannerYoutube banner;

    /**
     * Returning false means Glide still places the drawable into its target; this method only
     * flips the visibility of the two banner views.
     */
    @Override
    public final boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource) {
        this.banner.previewProgress.setVisibility(View.GONE);
        this.banner.playVideo.setVisibility(View.VISIBLE);
        return false;
    }

    public BannerImageCallback(NativeBannerYoutube banner) {
        this.banner = banner;
    }

    /**
     * Returns false without touching any view, so Glide's usual failure handling runs and the
     * spinner stays visible.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) {
        return false;
    }
}
