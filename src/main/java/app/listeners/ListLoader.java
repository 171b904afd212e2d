/*
 * As a Dispatcher.Job, walks the StartupScheduler's active delivery contexts and schedules each
 * one. As a listener action, it passes the same stored object, cast to b_2.a_2, to a_2.abstract_.
 */
package app.listeners;

import app.core2.Dispatcher;
import app.delivery.DeliveryContext;
import app.scheduling.StartupScheduler;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.l.p_2;

public final class ListLoader implements p_2.a_2, Dispatcher.Job {
    public final Object catalog;

    @Override
    public final Object call() {
        StartupScheduler catalog = (StartupScheduler) this.catalog;
        for (DeliveryContext entry : catalog.store.activeContexts()) {
            // Each active context is scheduled with 1 as the second argument; an empty list
            // schedules nothing, and call still returns null.
            catalog.scheduler.schedule(entry, 1);
        }
        return null;
    }

    public ListLoader(Object catalog) {
        this.catalog = catalog;
    }

    @Override
    public final void invoke(Object listener) {
        a_2.abstract_((b_2.a_2) catalog, (b_2) listener);
    }
}
