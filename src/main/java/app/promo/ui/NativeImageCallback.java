/*
 * Glide listener for a NativeYoutube view. On success it hides previewProgress and shows
 * playVideoLayout, so the play control appears only once the image is in; on failure neither view
 * changes.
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

import com.vallenor.adPromote.NativeYoutube;

public final
class NativeImageCallback
implements RequestListener<Drawable> {
    public final NativeYoutube nativeAd;

    /**
     * The spinner is hidden before the play layout is shown. Returning false lets Glide still set
     * the drawable on its target.
     */
    @Override
    public final boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource) {
        this.nativeAd.previewProgress.setVisibility(View.GONE);
        this.nativeAd.playVideoLayout.setVisibility(View.VISIBLE);
        return false;
    }

    public NativeImageCallback(NativeYoutube nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Returns false without touching any view, so Glide's normal failure handling runs and the
     * spinner stays.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) {
        return false;
    }
}
