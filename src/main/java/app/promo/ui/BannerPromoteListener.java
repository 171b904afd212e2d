package app.promo.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenor.adPromote.BannerPromote;

/**
 * Hides the BannerPromote progress layout once the image arrives. A failed load leaves it showing.
 */
public final class BannerPromoteListener
        implements imageload.LoadListener<Drawable>
{
    public final BannerPromote target;

    public BannerPromoteListener(BannerPromote bannerPromote) { this.target = bannerPromote; }

    @Override
    public void onLoaded(Drawable drawable)
    {
        target.progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(@Nullable cache.LoadError error) {}
}
