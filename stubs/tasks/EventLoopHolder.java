// Stand-in for the coroutine engine's thread-local event loop (kotlinx.coroutines internals under
// renamed packages).
package tasks;

public final class EventLoopHolder {
    private static final ThreadLocal<TaskLoop> loops = new ThreadLocal<>();

    private EventLoopHolder() {
    }

    /** This thread's loop, made on first use. */
    public static TaskLoop current() {
        TaskLoop loop = loops.get();
        if (loop == null) {
            loop = new TaskLoop();
            loops.set(loop);
        }
        return loop;
    }
}
