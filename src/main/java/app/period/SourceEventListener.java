package app.period;

/** Listener of a media source's load events. */
public interface SourceEventListener {
}
