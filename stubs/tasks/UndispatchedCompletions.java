// Stand-in for the coroutine engine's thread-context bookkeeping (kotlinx.coroutines internals
// under renamed packages).
package tasks;

import contexts.Resumable;
import contexts.TaskContext;

public final class UndispatchedCompletions {

    private UndispatchedCompletions() {
    }

    /**
     * The undispatched completion of continuation that should restore oldState, or null when the
     * caller restores it. The stand-in engine has no undispatched completions.
     */
    public static UndispatchedResume updateCompletion(Resumable continuation, TaskContext context, Object oldState) {
        // Ignores context and oldState; kotlinx.coroutines saves both there.
        return continuation instanceof UndispatchedResume ? (UndispatchedResume) continuation : null;
    }
}
