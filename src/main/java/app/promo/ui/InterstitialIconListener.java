package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Hides the dialog's icon spinner once the icon arrives. On failure the spinner stays.
 */
public final class InterstitialIconListener implements imageload.LoadListener<Drawable>
{
    public final NativeAdView dialog;

    public InterstitialIconListener(NativeAdView nativeAdView) { this.dialog = nativeAdView; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        dialog.iconProgress.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error) {}
}
