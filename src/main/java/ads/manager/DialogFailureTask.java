package ads.manager;

/**
 * Runs when the pre-ad dialog could not be set up: closes it and goes on to its done callback, so
 * the caller still reaches its ad or its next screen.
 */
public final class DialogFailureTask implements Runnable {
    public final InterstitialDialog dialog;

    public DialogFailureTask(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Dismissed before the callback runs, so the dialog is gone when the caller moves on; with
        // no callback, the flow ends here.
        dialog.dismiss();
        InterstitialDialog.DoneCallback callback = dialog.dismissListener;
        if (callback != null) {
            callback.onComplete();
        }
    }
}
