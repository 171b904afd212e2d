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
     * Parallel to timesUs: cuesAt reads both arrays at one index, so formats needs at least as
     * many entries.
     */
    public final Cue[] formats;
    public final long[] timesUs;

    public CueTimeline(Cue[] formats, long[] timesUs) {
        this.formats = formats;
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
        if (index != -1) {
            Cue[] cues = this.formats;
            // Cue.EMPTY marks a gap, so no cue is reported.
            if (cues[index] != Cue.EMPTY) {
                return Collections.singletonList(cues[index]);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public long eventTime(int i) {
        // Indices outside 0 to length-1 are rejected.
        Checks.checkArgument(i >= 0);
        long[] times = this.timesUs;
        Checks.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public int nextEventIndex(long timeUs) {
        int index = ArraySearch.ceilingIndex(this.timesUs, timeUs, false);
        // An index equal to the length means no event follows timeUs.
        if (index >= this.timesUs.length) {
            return -1;
        }
        return index;
    }
}
