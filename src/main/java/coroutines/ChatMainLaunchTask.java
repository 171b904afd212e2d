package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A flow collector bound to the context it collects in; emissions must come from that context.
 */
public class ChatMainLaunchTask<T> {
    public final CoroutineContext context;

    public ChatMainLaunchTask(CoroutineContext context) {
        this.context = context;
    }
}
