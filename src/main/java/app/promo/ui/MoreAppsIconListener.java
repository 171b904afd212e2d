/*
 * Glide image-load listener for a MoreAppsDialog icon. It hides the icon progress view that
 * bindItem showed just before starting the load.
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

public final class MoreAppsIconListener implements RequestListener<Drawable>
{
    public final MoreAppsDialog dialog;

    public MoreAppsIconListener(MoreAppsDialog dialog) { this.dialog = dialog; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        dialog.iconProgress.setVisibility(View.GONE);
        // False lets Glide still deliver the drawable into the icon image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
