/*
 * Glide image-load listener bound to a BannerPromote. A ready drawable hides the banner's progress
 * layout, and a failed load leaves the view untouched.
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

import com.vallenor.adPromote.BannerPromote;

public final class BannerYoutubeListener implements RequestListener<Drawable>
{
    public final BannerPromote target;

    public BannerYoutubeListener(BannerPromote bannerPromote) { this.target = bannerPromote; }

    @Override
    public boolean onResourceReady(@NonNull Drawable drawable, @NonNull Object model, Target<Drawable> glideTarget, @NonNull DataSource dataSource, boolean isFirstResource)
    {
        target.progressLayout.setVisibility(View.GONE);
        // False tells Glide the event is not consumed, so it still sets the drawable on the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException error, @Nullable Object model, @NonNull Target<Drawable> glideTarget, boolean isFirstResource) { return false; }
}
