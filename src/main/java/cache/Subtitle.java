package cache;

import java.util.List;

/** A subtitle: its event times and the cues shown at a time. */
public interface Subtitle {
    /**
     * This is the count of event times that eventTime(index) can be asked for.
     */
    int eventCount();

    List<Cue> cuesAt(long timeUs);

    long eventTime(int index);

    int nextEventIndex(long timeUs);
}
