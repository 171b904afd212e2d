/*
 * Glide image-load listener for a NativePromote preview image. When the drawable is ready it hides
 * the preview progress view; a failure leaves it as is.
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

import com.vallenor.adPromote.NativePromote;

public final class NativePromoteLoadListener implements RequestListener<Drawable>
{
    public final NativePromote target;

    public NativePromoteLoadListener(NativePromote nativePromote) { this.target = nativePromote; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        target.previewProgress.setVisibility(View.GONE);
        // Returning false lets Glide go on and place the drawable into the preview target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
