/*
 * Single-method callback that callers implement to react to an ad being closed.
 */
package app.ads.listener;

public interface AdCloseListener {

    void onAdClosed();

}
