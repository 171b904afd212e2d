/*
 * Tracks playback sessions per window and per grouped period, keyed by generated string ids, and
 * reports when they become active and when they finish to a MetricsHandler held in listener.
 * Events go through update or refresh, which find or create the matching entry via
 * getOrCreateEntry, mark it active and make it the active key. removeMatching drops the entries an
 * event has moved past, and releaseAll drops all of them. activeKey and lastSequence together set
 * the floor below which period sequences are ignored, and resetTo raises that floor as a session
 * ends. removeMatching and refresh require listener to be non-null.
 */
package app.media6;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Random;

import app.period.PeriodId;
import app.period.PeriodSource;
import app.playback.Platform;
import app.source.Timeline;

@Deprecated
public final class SessionManager {
    /**
     * Shared across all instances; each new Entry takes its key from here.
     */
    public static final SessionIdSupplier idGenerator = new SessionIdSupplier();
    public static final Random random = new Random();
    /**
     * Key of the session that events are attributed to, or null; entries.get(null) returns null,
     * so a lookup with no active key finds no entry.
     */
    public String activeKey;
    public EventSink listener;
    /**
     * Scratch object overwritten by each timeline lookup; its contents only mean something right
     * after the call that filled it.
     */
    public final Timeline.PeriodRange scratchRange = new Timeline.PeriodRange();
    public final HashMap<String, Entry> entries = new HashMap<>();
    public Timeline timeline = Timeline.EMPTY;
    /**
     * Start sequence of the last active session that was reset, -1 at first. lastSequence + 1 is
     * the floor whenever no active entry has a known start.
     */
    public long lastSequence = -1L;
    public final Timeline.WindowRange windowRange = new Timeline.WindowRange();

    /**
     * A session tied to a window and, for grouped periods, to one exact period. startSequence is a
     * period sequence, or -1 until one is known.
     */
    public final class Entry {
        /**
         * Set on the first refresh that reaches this entry; only active entries produce
         * onSessionFinished when removed.
         */
        public boolean active;
        /**
         * Stays null for content entries, which then match by sequence alone.
         */
        public PeriodSource.MediaPeriodKey period;
        public long startSequence;
        public boolean reportedActive;
        public final String key;
        public int windowIndex;

        /**
         * Example: a grouped key with sequence 7 gives start 7 and is kept as period; a content
         * key with sequence 7 gives start 7 and no period; a null key gives -1.
         */
        public Entry(String key, int windowIndex, PeriodSource.MediaPeriodKey periodKey) {
            this.key = key;
            this.windowIndex = windowIndex;
            this.startSequence = periodKey == null ? -1L : periodKey.sequence;
            if (periodKey != null && periodKey.isGrouped()) {
                this.period = periodKey;
            }
        }

        /**
         * True when the event lies past this session, so removeMatching can end it. Without a
         * period key the test is a window change alone; an unknown start never matches; a later
         * sequence always does. For a grouped entry, same-sequence events are ordered by period
         * position in the event's timeline, then by group, then by index in group.
         */
        public final boolean matches(AnalyticsListener.EventTime eventTime) {
            PeriodId periodId = eventTime.periodKey;
            if (periodId == null) {
                return this.windowIndex != eventTime.windowIndex;
            } else if (this.startSequence == -1) {
                return false;
            } else {
                if (periodId.sequence > this.startSequence) {
                    return true;
                }
                if (this.period == null) {
                    return false;
                }
                Timeline timeline = eventTime.timeline;
                int eventIndex = timeline.indexOfPeriod(periodId.uid);
                int ownIndex = timeline.indexOfPeriod(this.period.uid);
                if (periodId.sequence < this.period.sequence || eventIndex < ownIndex) {
                    return false;
                }
                if (eventIndex > ownIndex) {
                    return true;
                }
                if (!periodId.isGrouped()) {
                    // Example: with the entry in group 1, a content event whose next group is 2,
                    // or -1 when none is left, has passed it; one whose next group is 1 has not.
                    return periodId.nextGroupIndex == -1 || periodId.nextGroupIndex > this.period.groupIndex;
                } else if (periodId.groupIndex > this.period.groupIndex) {
                    return true;
                } else {
                    // Within one group only a later index in group passes this entry; the same
                    // index does not.
                    return periodId.groupIndex == this.period.groupIndex && periodId.indexInGroup > this.period.indexInGroup;
                }
            }
        }

        /**
         * Remaps windowIndex from oldTimeline to newTimeline through the first period of the old
         * window whose uid still exists in the new one. Returns false when no such window is
         * found, or when this entry's grouped period uid is absent from newTimeline.
         */
        public final boolean advance(Timeline oldTimeline, Timeline newTimeline) {
            int index = this.windowIndex;
            if (index < oldTimeline.windowCount()) {
                oldTimeline.getWindow(index, SessionManager.this.windowRange);
                int periodIndex = SessionManager.this.windowRange.firstPeriodIndex;
                while (true) {
                    if (periodIndex > SessionManager.this.windowRange.lastPeriodIndex) {
                        index = -1;
                        break;
                    }
                    int newIndex = newTimeline.indexOfPeriod(oldTimeline.uidOfPeriod(periodIndex));
                    if (newIndex != -1) {
                        index = newTimeline.getPeriod(newIndex, SessionManager.this.scratchRange, false).windowIndex;
                        break;
                    }
                    periodIndex++;
                }
            } else if (index >= newTimeline.windowCount()) {
                index = -1;
            }
            this.windowIndex = index;
            if (index == -1) {
                return false;
            }
            return this.period == null || newTimeline.indexOfPeriod(this.period.uid) != -1;
        }
    }

    /**
     * A known start becomes lastSequence, raising the floor, and activeKey is cleared. Example: an
     * entry that started at 4 makes the floor 5.
     */
    public final void resetTo(Entry entry) {
        if (entry.startSequence != -1) {
            this.lastSequence = entry.startSequence;
        }
        this.activeKey = null;
    }

    /**
     * Removes through the iterator every entry the event has moved past, which avoids a
     * ConcurrentModificationException. Only active entries are reported finished, and when the
     * active entry is among them the floor is reset first. update then attributes the event afresh
     * while this lock is still held.
     */
    public final synchronized void removeMatching(AnalyticsListener.EventTime eventTime, int reason) {
        Objects.requireNonNull(this.listener);
        Iterator<Entry> it = this.entries.values().iterator();
        while (it.hasNext()) {
            Entry next = it.next();
            if (next.matches(eventTime)) {
                it.remove();
                if (next.active) {
                    if (next.key.equals(this.activeKey)) {
                        resetTo(next);
                    }
                    ((MetricsHandler) this.listener).onSessionFinished(eventTime, next.key);
                }
            }
        }
        update(eventTime);
    }

    /**
     * Returns the matching entry with the lowest start, or creates and stores one under a new key.
     * An entry whose start is still -1 outranks any known start, because it passes the skip test
     * and sets bestSequence to -1. On equal known starts, a later entry replaces the best only
     * when both carry a period.
     */
    public final Entry getOrCreateEntry(int windowIndex, PeriodSource.MediaPeriodKey periodKey) {
        Entry best = null;
        long bestSequence = Long.MAX_VALUE;
        for (Entry entry : this.entries.values()) {
            // Example: with lastSequence 4 and no active start the floor is 5, so sequence 5 is
            // adopted and 4 is not.
            if (entry.startSequence == -1L && windowIndex == entry.windowIndex && periodKey != null) {
                Entry current = this.entries.get(this.activeKey);
                long minimum;
                if (current == null || (minimum = current.startSequence) == -1L) {
                    minimum = 1L + this.lastSequence;
                }
                long sequence = periodKey.sequence;
                if (sequence >= minimum) {
                    entry.startSequence = sequence;
                }
            }
            PeriodId entryPeriod = entry.period;
            boolean matches;
            // With a period key, content entries match on sequence alone, while grouped entries
            // need sequence, group and index in group all equal. Without a period key, any entry
            // in the same window matches.
            if (periodKey == null) {
                matches = windowIndex == entry.windowIndex;
            } else {
                long sequence = periodKey.sequence;
                matches = entryPeriod == null
                        ? !periodKey.isGrouped() && sequence == entry.startSequence
                        : sequence == entryPeriod.sequence && periodKey.groupIndex == entryPeriod.groupIndex
                                && periodKey.indexInGroup == entryPeriod.indexInGroup;
            }
            if (matches) {
                long start = entry.startSequence;
                if (start != -1 && start >= bestSequence) {
                    if (start == bestSequence) {
                        if (best.period != null && entryPeriod != null) {
                            best = entry;
                        }
                    }
                    continue;
                }
                best = entry;
                bestSequence = start;
            }
        }
        // A new entry built with a null periodKey starts at -1, so the fill-in step above can pin
        // its start later.
        if (best == null) {
            String key = (String) idGenerator.get();
            best = new Entry(key, windowIndex, periodKey);
            this.entries.put(key, best);
        }
        return best;
    }

    /**
     * Resets the floor from the active entry, which must be in the map or requireNonNull throws,
     * then empties the map. Active entries are reported finished only if a listener is set.
     */
    public final synchronized void releaseAll(AnalyticsListener.EventTime eventTime) {
        String active = this.activeKey;
        if (active != null) {
            Entry entry = this.entries.get(active);
            Objects.requireNonNull(entry);
            resetTo(entry);
        }
        Iterator<Entry> it = this.entries.values().iterator();
        while (it.hasNext()) {
            Entry next = it.next();
            it.remove();
            if (next.active) {
                EventSink eventSink = this.listener;
                if (eventSink != null) {
                    String key = next.key;
                    ((MetricsHandler) eventSink).onSessionFinished(eventTime, key);
                }
            }
        }
    }

    /**
     * On an empty timeline only the active session is reset, and the entries stay. Otherwise the
     * event's own entry becomes active before refresh runs. For a grouped event, a content entry
     * keyed by uid and sequence is also ensured, unless the previous active entry already covered
     * this exact grouped period.
     */
    public final void update(AnalyticsListener.EventTime eventTime) {
        if (eventTime.timeline.isEmpty()) {
            if (this.activeKey != null) {
                Entry entry = this.entries.get(this.activeKey);
                Objects.requireNonNull(entry);
                resetTo(entry);
            }
            return;
        }
        // Captured before activeKey changes, for the repeat check below.
        Entry previous = this.entries.get(this.activeKey);
        int windowIndex = eventTime.windowIndex;
        PeriodSource.MediaPeriodKey periodKey = eventTime.periodKey;
        this.activeKey = getOrCreateEntry(windowIndex, periodKey).key;
        refresh(eventTime);
        if (periodKey != null && periodKey.isGrouped()) {
            long sequence = periodKey.sequence;
            if (previous != null && previous.startSequence == sequence) {
                PeriodId previousPeriod = previous.period;
                if (previousPeriod != null && previousPeriod.groupIndex == periodKey.groupIndex
                        && previousPeriod.indexInGroup == periodKey.indexInGroup) {
                    return;
                }
            }
            getOrCreateEntry(windowIndex, new PeriodSource.MediaPeriodKey(periodKey.uid, sequence));
            Objects.requireNonNull(this.listener);
        }
    }

    /**
     * Marks the event's entry active and, for grouped events, the related content entry too.
     * onSessionActive is sent only when the entry holds the active key.
     */
    public final synchronized void refresh(AnalyticsListener.EventTime eventTime) {
        Objects.requireNonNull(this.listener);
        if (eventTime.timeline.isEmpty()) {
            return;
        }
        PeriodId periodId = eventTime.periodKey;
        if (periodId != null) {
            long sequence = periodId.sequence;
            Entry current = this.entries.get(this.activeKey);
            long minimum;
            if (current == null || (minimum = current.startSequence) == -1L) {
                minimum = this.lastSequence + 1L;
            }
            // Events below the floor are ignored; the floor is the active entry's start, or
            // lastSequence + 1. Example: a floor of 5 skips sequence 4.
            if (sequence < minimum) {
                return;
            }
            Entry active = this.entries.get(this.activeKey);
            // While the active entry's start is still unknown, events from other windows are
            // dropped.
            if (active != null && active.startSequence == -1L && active.windowIndex != eventTime.windowIndex) {
                return;
            }
        }
        Entry entry = getOrCreateEntry(eventTime.windowIndex, eventTime.periodKey);
        // Only the first entry seen with no active key is adopted; an existing active key is left
        // in place even when it differs.
        if (this.activeKey == null) {
            this.activeKey = entry.key;
        }
        PeriodId currentPeriod = eventTime.periodKey;
        if (currentPeriod != null && currentPeriod.isGrouped()) {
            PeriodId groupedPeriod = eventTime.periodKey;
            // Keyed by the event's uid, sequence and group index rather than by the exact grouped
            // period.
            PeriodSource.MediaPeriodKey contentKey = new PeriodSource.MediaPeriodKey(groupedPeriod.uid, groupedPeriod.sequence, groupedPeriod.groupIndex);
            Entry contentEntry = getOrCreateEntry(eventTime.windowIndex, contentKey);
            if (!contentEntry.active) {
                contentEntry.active = true;
                eventTime.timeline.getPeriodByUid(eventTime.periodKey.uid, this.scratchRange);
                Math.max(0L, Platform.toMillis(this.scratchRange.adGroupTime(eventTime.periodKey.groupIndex)) + Platform.toMillis(this.scratchRange.positionOffset));
                Objects.requireNonNull(this.listener);
            }
        }
        if (!entry.active) {
            entry.active = true;
            Objects.requireNonNull(this.listener);
        }
        // reportedActive is set once onSessionActive has been sent, so it fires at most once per entry.
        if (entry.key.equals(this.activeKey) && !entry.reportedActive) {
            entry.reportedActive = true;
            ((MetricsHandler) this.listener).onSessionActive(eventTime, entry.key);
        }
    }
}
