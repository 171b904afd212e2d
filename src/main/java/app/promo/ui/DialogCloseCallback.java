package app.promo.ui;

/**
 * Runs 500 ms after NativeAdView is built, when items is already loaded. A null items list counts
 * as no promotion.
 */
public final class DialogCloseCallback implements Runnable
{
    public final NativeAdView dialog;

    public DialogCloseCallback(NativeAdView dialog) { this.dialog = dialog; }

    @Override
    public void run()
    {
        NativeAdView dialog    = this.dialog;
        boolean        noPromote = dialog.items == null || dialog.items.isEmpty();

        if (!noPromote)
        {
            callbacks.InterstitialCallback callback = dialog.listener;
            if (callback != null) callback.getClass();
        }
        else
        {
            callbacks.InterstitialCallback callback = dialog.listener;
            if (callback != null) callback.getClass();
        }
    }
}
