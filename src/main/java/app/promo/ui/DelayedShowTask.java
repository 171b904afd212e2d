package app.promo.ui;

/**
 * Runnable that checks whether the interstitial dialog has ads. A null ads list is treated the
 * same as an empty one.
 */
public final class DelayedShowTask implements Runnable
{
    public final InterstitialDialog dialog;

    public DelayedShowTask(InterstitialDialog interstitialDialog) { this.dialog = interstitialDialog; }

    @Override
    public void run()
    {
        InterstitialDialog interstitialDialog = this.dialog;
        boolean hasAds = interstitialDialog.ads != null && !interstitialDialog.ads.isEmpty();

        if (hasAds)
        {
            callbacks.InterstitialCallback callback = interstitialDialog.listener;
            if (callback != null) callback.getClass();
        }
        else
        {
            callbacks.InterstitialCallback callback2 = interstitialDialog.listener;
            if (callback2 != null) callback2.getClass();
        }
    }
}
