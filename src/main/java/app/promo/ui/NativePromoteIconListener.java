package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.NativePromote;

/**
 * Hides the NativePromote icon spinner when the icon drawable arrives. A failed load leaves the
 * spinner visible.
 */
public final class NativePromoteIconListener implements imageload.LoadListener<Drawable>
{
    public final NativePromote target;

    public NativePromoteIconListener(NativePromote nativePromote) { this.target = nativePromote; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        target.iconProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error)
    {

    }
}
