// Stand-in for the coroutine engine's state of a value resumed with a cancellation callback
// (kotlinx.coroutines internals under renamed packages).
package tasks;

import functions.CancellationCallback;

public final class CancellableResult {
    public final Object result;
    public final CancellationCallback onCancellation;

    public CancellableResult(Object result, CancellationCallback onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
