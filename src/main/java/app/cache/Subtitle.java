package app.cache;

import java.util.List;

/** A decoded subtitle: its event times and the captions shown at a time. */
public interface Subtitle {
    /**
     * index selects an event; its time is in microseconds.
     */
    long getTimeUs(int index);

    List<Caption> getFormats(long timeUs);

    int getTrackType();

    int compareTime(long timeUs);
}
