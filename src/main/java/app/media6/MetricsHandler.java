package app.media6;

/** The session events: a session became the active one, or finished. */
public interface MetricsHandler extends EventSink {
    void onSessionActive(AnalyticsListener.EventTime eventTime, String sessionId);

    /**
     * Called when sessionId's session ends, with eventTime telling where it ended.
     */
    void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId);
}
