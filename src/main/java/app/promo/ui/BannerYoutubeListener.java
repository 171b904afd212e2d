package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.BannerYoutube;

/**
 * Hides the BannerYoutube progress layout once the image arrives. A failed load leaves it showing.
 */
public final class BannerYoutubeListener implements imageload.LoadListener<Drawable>
{
    public final BannerYoutube target;

    public BannerYoutubeListener(BannerYoutube bannerYoutube) { this.target = bannerYoutube; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        target.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error) {}
}
