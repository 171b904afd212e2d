package app.media6;

/** The session events: a session became the active one, or finished. */
public interface MetricsHandler extends EventSink {
    void onSessionActive(AnalyticsListener.EventTime callback, String sessionId);

    void onSessionFinished(AnalyticsListener.EventTime callback, String sessionId);
}
