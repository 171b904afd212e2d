package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow collector bound to the context it collects in; emissions must come from that context.
 */
public class SafeCollector<T> {
    /**
     * The context is fixed at construction, so a collector cannot move to another context.
     */
    public final CoroutineContext context;

    public SafeCollector(CoroutineContext context) {
        this.context = context;
    }
}
