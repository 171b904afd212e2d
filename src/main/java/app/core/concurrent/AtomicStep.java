package app.core.concurrent;

/**
 * One step of a lock-free operation; decide settles its outcome for the affected object.
 */
public abstract class AtomicStep {
    /**
     * The meaning of the returned value is left to each subclass.
     */
    public abstract Object decide(Object affected);
}
