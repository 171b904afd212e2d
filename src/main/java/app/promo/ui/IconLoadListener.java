package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.NativeYoutube;

/**
 * Hides the NativeYoutube icon spinner once the icon arrives. A failed load leaves it visible.
 */
public final class IconLoadListener implements imageload.LoadListener<Drawable>
{
    public final NativeYoutube target;

    public IconLoadListener(NativeYoutube nativeYoutube) { this.target = nativeYoutube; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        target.iconProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error) {}
}
