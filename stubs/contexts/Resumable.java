// Stand-in for the coroutine engine's continuation (kotlinx.coroutines internals under renamed
// packages).
package contexts;

public interface Resumable {
    TaskContext getContext();

    /** Resumes with a value, or with a failure holder (e6.Result.Failure). */
    void resumeWith(Object result);
}
