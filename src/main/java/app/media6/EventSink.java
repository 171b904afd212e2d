package app.media6;

/** Receives the session events of a SessionManager. */
public interface EventSink {
}
