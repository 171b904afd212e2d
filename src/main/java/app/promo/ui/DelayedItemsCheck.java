package app.promo.ui;

/**
 * Runs 500 ms after MoreAppsDialog is built, when items is already loaded. A null items list counts
 * as no promotion.
 */
public final class DelayedItemsCheck implements Runnable
{
    public final MoreAppsDialog dialog;

    public DelayedItemsCheck(MoreAppsDialog dialog) { this.dialog = dialog; }

    @Override
    public void run()
    {
        // The items list and the listener are read at run time, not when the runnable was posted,
        // so their latest values apply.
        boolean noPromote = dialog.items == null || dialog.items.isEmpty();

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
