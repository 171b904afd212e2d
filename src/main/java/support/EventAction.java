package support;

/** An event sent to one listener. */
public interface EventAction {
    /**
     * The listener arrives as Object, so implementations cast it themselves.
     */
    void accept(Object listener);
}
