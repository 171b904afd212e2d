/*
 * When run, calls the owning dialog's done callback, unless the dialog's host activity is
 * finishing or no callback is set.
 */
package ads.manager;

public final class DelayedRunnable implements Runnable {
    public final InterstitialDialog owner;

    public DelayedRunnable(final InterstitialDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void run() {
        if (!this.owner.host.isFinishing()) {
            InterstitialDialog.DoneCallback onDoneListener = this.owner.dismissListener;
            if (onDoneListener != null) {
                onDoneListener.onComplete();
            }
        }
    }
}
