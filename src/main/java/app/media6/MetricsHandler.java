package app.media6;

/** The session events: a session became the active one, or finished. */
public interface MetricsHandler extends EventSink {
    void onSessionActive(AdHost.AdHostCallback callback, String sessionId);

    void onSessionFinished(AdHost.AdHostCallback callback, String sessionId);
}
