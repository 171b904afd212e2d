/*
 * Glide listener tied to one MoreAppsDialog. A successful load changes only that dialog's
 * previewProgress visibility, and a failed load changes nothing.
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

/**
 * Hides the dialog's preview spinner once the image loads; the drawable itself is unused.
 */
public final
class MoreAppsPreviewListener
implements RequestListener<Drawable> {
    public final MoreAppsDialog dialog;

    /**
     * Returns false so Glide still hands the drawable to its target; the listener never consumes
     * the result.
     */
    @Override
    public final boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource) {
        this.dialog.previewProgress.setVisibility(View.GONE);
        return false;
    }

    public MoreAppsPreviewListener(MoreAppsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returning false leaves failure handling to Glide and the target, so the spinner stays
     * visible after a failed load.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) {
        return false;
    }
}
