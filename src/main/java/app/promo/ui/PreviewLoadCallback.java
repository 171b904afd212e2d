/*
 * Glide listener that bindAd attaches to the interstitial preview load. On success it hides the
 * preview spinner and starts a ProgressThread, which chains the image load to the play-progress
 * animation.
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

public final
class PreviewLoadCallback
implements RequestListener<Drawable> {
    public final InterstitialDialog dialog;

    /**
     * Each successful delivery starts a new thread. If the dialog's progress has already reached
     * 100, that thread skips straight to showing the play icon.
     */
    @Override
    public final boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource) {
        this.dialog.previewProgress.setVisibility(View.GONE);
        new ProgressThread(this.dialog).start();
        return false;
    }

    public PreviewLoadCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A failed preview keeps its spinner and never starts ProgressThread.
     */
    @Override
    public final boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) {
        return false;
    }
}
