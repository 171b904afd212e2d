package app.media6;

import app.playback.ListenerTarget;

/** A listener with the events it is sent in one batch. */
public final class ContinueTarget {
    public final ListenerTarget target;
    public final Object events;

    public ContinueTarget(ListenerTarget target) {
        this.target = target;
        // Refers to the same events object as target, read once here.
        this.events = target.events;
    }
}
