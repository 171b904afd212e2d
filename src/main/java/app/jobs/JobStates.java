package app.jobs;

import app.core.concurrent.StateToken;

public final class JobStates {
    /** Returned by a completion that waits for its children. */
    public static final StateToken PENDING = new StateToken("COMPLETING_WAITING_CHILDREN");

    private JobStates() {
    }

    /** An incomplete state stored as a job's result, boxed to tell it from a job's own state. */
    public static final class Boxed {
        public final Object state;

        public Boxed(Object state) {
            this.state = state;
        }
    }

    /**
     * A Boxed value gives the state it wraps. Any other state, including null, is returned
     * unchanged.
     */
    public static Object unwrap(Object state) {
        return state instanceof Boxed ? ((Boxed) state).state : state;
    }
}
