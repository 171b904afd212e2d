package reporting;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

/**
 * Base of the ad unit event reporters: each event goes to the unit's d_2 with the current time.
 */
public abstract class BaseEventsReporter {

    public final d_2 eventsManager;

    public BaseEventsReporter(d_2 eventsManager) {
        this.eventsManager = eventsManager;
    }

    /**
     * Time is read here, at the call, as epoch milliseconds, and handed to the events manager with
     * the event.
     */
    public final void sendEvent(b_2 event, HashMap<String, Object> params) {
        eventsManager.do_(event, params, System.currentTimeMillis());
    }
}
