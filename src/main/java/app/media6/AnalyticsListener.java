package app.media6;

import app.format.VideoInfo;
import app.period.PeriodSource;
import app.playback.FlagSet;
import app.request.PendingRequest;
import app.source.DataSourceFactory;
import app.source.Player;
import app.source.Timeline;

/**
 * Listener of the player's analytics events; every callback is optional. The actions of this
 * package deliver one event each through ListenerSet.Action.
 */
public interface AnalyticsListener {
    /** Where an event happened: the timeline, its window and the media period, if any. */
    final class EventTime {
        /**
         * The timeline in which windowIndex and periodKey are to be read.
         */
        public final Timeline timeline;
        public final int windowIndex;
        /**
         * Null when the event concerns no media period.
         */
        public final PeriodSource.MediaPeriodKey periodKey;

        public EventTime(Timeline timeline, int windowIndex, PeriodSource.MediaPeriodKey periodKey) {
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.periodKey = periodKey;
        }
    }

    /** An event with the time it happened. */
    final class Event {
    }

    /** The events of one batch: their flags and the event times they carry. */
    final class EventSet {
        public final FlagSet flags;
        /**
         * The events are not typed here; what they hold depends on whoever built the set.
         */
        public final Object events;

        public EventSet(FlagSet flags, Object events) {
            this.flags = flags;
            this.events = events;
        }
    }

    /**
     * Every callback has an empty default, so an implementation overrides only the events it
     * needs. A new callback added here will not break existing listeners.
     */
    default void beforeAbort() {}
    default void onAbort(int reason) {}
    default void onAdClosedEvent() {}
    default void onBundleEvent() {}
    default void onContinue(Player player, EventSet events) {}
    /**
     * eventTime tells where the delivery happened; mode and timestampUs are passed on as given.
     */
    default void onDelivery(EventTime eventTime, int mode, long timestampUs) {}
    default void onEnvelope() {}
    default void onExtend() {}
    default void onFlag() {}
    default void beforeLifecycle() {}
    default void onLifecycle() {}
    default void onList() {}
    default void onParams() {}
    default void onVideoInfo(VideoInfo videoInfo) {}
    default void onPrepared() {}
    default void onReady() {}
    default void onQueue() {}
    default void onRelease() {}
    default void onTaskCompletion() {}
    default void onTaskResult() {}
    default void onTimestamp() {}
    default void onTransient() {}
    default void onVolume() {}
    default void onWrap() {}
    default void onError() {}
    default void onEvent() {}
    default void onCleared() {}
    default void onRequest(PendingRequest request) {}
    default void onStopped() {}
    /**
     * factory is the data source factory of the source that became ready at eventTime.
     */
    default void onSourceReady(EventTime eventTime, DataSourceFactory factory) {}
    default void onRefreshed() {}
}
