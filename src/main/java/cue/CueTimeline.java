/*
 * Answers playback-time queries from two arrays: timesUs holds the event times and cues holds the
 * cue for each one. cuesAt uses a floor search to pick the event at or before a time and returns
 * at most one cue. nextEventIndex uses a ceiling search. Both searches read timesUs exactly as the
 * caller supplied it.
 */
package cue;

import cache.Subtitle;
import cache.Cue;

import java.util.Collections;
import java.util.List;

import util.ArraySearch;
import app.playback.Checks;

@Deprecated
public final class CueTimeline implements Subtitle {
    /**
     * Parallel to timesUs: cuesAt reads both arrays at one index, so cues needs at least as
     * many entries.
     */
    public final Cue[] cues;
    public final long[] timesUs;

    public CueTimeline(Cue[] cues, long[] timesUs) {
        this.cues = cues;
        this.timesUs = timesUs;
    }

    @Override
    public int eventCount() {
        return this.timesUs.length;
    }

    @Override
    public List<Cue> cuesAt(long timeUs) {
        long[] times = this.timesUs;
        int index = ArraySearch.floorIndex(times, timeUs, false);
        // -1 means the search found no index. An entry that is Cue.EMPTY is treated the same way
        // and gives an empty list.
        if (index != -1) {
            if (this.cues[index] != Cue.EMPTY) {
                return Collections.singletonList(this.cues[index]);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public long eventTime(int index) {
        // Both bounds are checked before the array read, so an index of -1 or one equal to the
        // length is rejected.
        Checks.checkArgument(index >= 0);
        long[] times = this.timesUs;
        Checks.checkArgument(index < times.length);
        return times[index];
    }

    @Override
    public int nextEventIndex(long timeUs) {
        int index = ArraySearch.ceilingIndex(this.timesUs, timeUs, false);
        // An index at or past the end means no event remains at or after timeUs; that case is
        // reported as -1.
        if (index >= this.timesUs.length) {
            return -1;
        }
        return index;
    }
}
