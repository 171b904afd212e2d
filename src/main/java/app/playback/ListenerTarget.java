package app.playback;

/** A registered listener and the events queued for it. */
public final class ListenerTarget {
    public final Object listener;
    /**
     * The events queued for listener. ContinueTarget reads this same object.
     */
    public final Object events;

    public ListenerTarget(Object listener, Object events) {
        this.listener = listener;
        this.events = events;
    }
}
