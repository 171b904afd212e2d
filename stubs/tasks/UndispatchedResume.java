// Stand-in for the coroutine engine's undispatched completion (kotlinx.coroutines internals under
// renamed packages): it may take over restoring the thread context.
package tasks;

public interface UndispatchedResume {
    /** True when the caller should restore the thread context itself. */
    boolean clearThreadContext();
}
