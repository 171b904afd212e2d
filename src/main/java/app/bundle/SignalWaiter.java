/*
 * Makes bundle delivery wait for its echo. onBundle forwards the bundle to the delegate, then
 * blocks for up to 500 units of the given TimeUnit until onEvent sees an "_ae" event. The latch
 * field is the shared state: it is non-null only while a wait is in progress, so "_ae" events at
 * other times change nothing.
 */
package app.bundle;

import android.os.Bundle;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class SignalWaiter implements EventListener, BundleListener {


    public final JsonWrapper delegate;
    public final Object lock = new Object();
    public final TimeUnit timeUnit;
    public CountDownLatch latch;

    public SignalWaiter(JsonWrapper delegate, TimeUnit timeUnit) {
        this.delegate = delegate;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        synchronized (this.lock) {
            Objects.toString(bundle);
            // A fresh latch is made for each call. Holding lock stops concurrent onBundle calls
            // from overwriting each other's latch.
            this.latch = new CountDownLatch(1);
            this.delegate.onBundle(bundle);
            // Waits briefly until the "_ae" event comes back through onEvent.
            try {
                this.latch.await(500, this.timeUnit);
            } catch (InterruptedException e) {
            }
            this.latch = null;
        }
    }

    @Override
    public final void onEvent(Bundle bundle, String eventName) {
        CountDownLatch latch = this.latch;
        if (latch != null && "_ae".equals(eventName)) {
            latch.countDown();
        }
    }
}
