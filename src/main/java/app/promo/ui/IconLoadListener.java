/*
 * Glide image-load listener for a NativeYoutube icon. When the icon drawable is ready it hides the
 * icon progress view; a failed load changes nothing.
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

public final class IconLoadListener implements RequestListener<Drawable>
{
    public final NativeYoutube target;

    public IconLoadListener(NativeYoutube nativeYoutube) { this.target = nativeYoutube; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        target.iconProgress.setVisibility(View.GONE);
        // False lets Glide continue and set the loaded drawable on the image target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
