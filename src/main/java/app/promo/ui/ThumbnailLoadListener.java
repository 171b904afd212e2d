package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.NativeYoutube;

/**
 * Once the thumbnail arrives, the spinner is hidden and the play layout is shown. The play control
 * only appears over a loaded thumbnail.
 */
public final class ThumbnailLoadListener implements imageload.LoadListener<Drawable>
{
    public final NativeYoutube target;

    public ThumbnailLoadListener(NativeYoutube nativeYoutube) { this.target = nativeYoutube; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        NativeYoutube view = this.target;
        view.previewProgress.setVisibility(View.GONE);
        view.playVideoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error) {}
}
