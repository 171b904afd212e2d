/*
 * Runnable that, when run, tests whether the InterstitialDialog's ads list is present and
 * non-empty, with null counted as empty, and reads the dialog's listener if one is set.
 */
package app.promo.ui;

public final class DelayedAdsCheck implements Runnable
{
    public final InterstitialDialog dialog;

    public DelayedAdsCheck(InterstitialDialog dialog) { this.dialog = dialog; }

    @Override
    public void run()
    {
        boolean hasAds = dialog.ads != null && !dialog.ads.isEmpty();

        if (hasAds)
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
