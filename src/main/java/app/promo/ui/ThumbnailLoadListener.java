/*
 * Glide image-load listener for a NativeYoutube thumbnail. Once the thumbnail is ready it hides
 * the preview progress and shows the play layout, so the play control appears only after a
 * successful load.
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

public final class ThumbnailLoadListener implements RequestListener<Drawable>
{
    public final NativeYoutube target;

    public ThumbnailLoadListener(NativeYoutube nativeYoutube) { this.target = nativeYoutube; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        target.previewProgress.setVisibility(View.GONE);
        target.playVideoLayout.setVisibility(View.VISIBLE);
        // False lets Glide still set the thumbnail drawable on its target after these view
        // changes.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
