package session;

/** Delivers calls to their targets on its thread. */
public interface Dispatcher {
    /** A call to deliver: its target and argument. */
    final class Call {
        public final Object target;
        public final Object argument;

        public Call(Object target, Object argument) {
            this.target = target;
            this.argument = argument;
        }
    }

    /**
     * Takes target and argument separately; Call pairs the same two values when they must be kept.
     */
    void deliver(Object target, Object argument);
}
