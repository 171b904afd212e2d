/*
 * Glide image-load listener for a NativePromote icon. A ready drawable hides the icon progress
 * view, and a failed load changes nothing.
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

public final class NativePromoteIconListener implements RequestListener<Drawable>
{
    public final NativePromote target;

    public NativePromoteIconListener(NativePromote nativePromote) { this.target = nativePromote; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        target.iconProgress.setVisibility(View.GONE);
        // Returning false means Glide still sets the drawable on its target as normal.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
