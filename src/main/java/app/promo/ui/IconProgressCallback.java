package app.promo.ui;

import android.graphics.drawable.Drawable;

/**
 * Hides the icon spinner once the dialog's icon image loads.
 */
public final
class IconProgressCallback
implements request.LoadListener<Drawable> {
    public final InterstitialDialog dialog;

    @Override
    public final void onReady(Object object) {
        Drawable drawable = (Drawable)object;
        this.dialog.iconProgress.setVisibility(8);
    }

    public IconProgressCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Failure does nothing, so the spinner stays visible.
     */
    @Override
    public final void onFailed(engine.LoadError error) {
    }
}
