package app.promo.ui;

import android.graphics.drawable.Drawable;

/**
 * The play progress animation starts only after the preview image has loaded.
 */
public final
class PreviewLoadCallback
implements request.LoadListener<Drawable> {
    public final InterstitialDialog dialog;

    @Override
    public final void onReady(Object object) {
        Drawable drawable = (Drawable)object;
        InterstitialDialog dialog = this.dialog;
        dialog.previewProgress.setVisibility(8);
        // Each successful preview load starts a new thread; repeated loads would run several in
        // parallel on the same progress field.
        new ProgressThread(dialog).start();
    }

    public PreviewLoadCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFailed(engine.LoadError error) {
    }
}
