// Stand-in for the coroutine engine's context (kotlinx.coroutines internals under renamed
// packages): elements looked up by key.
package contexts;

public interface TaskContext {
    <E> E get(Key<E> key);

    interface Key<E> {
    }
}
