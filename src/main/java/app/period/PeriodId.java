package app.period;

/**
 * Identifies a media period: the period's uid, the sequence number of its window, and for an ad
 * the ad group and the index in that group (both -1 for content, which may name the next ad group).
 */
public class PeriodId {
    public final Object uid;
    public final long sequence;
    public final int groupIndex;
    public final int indexInGroup;
    /**
     * The ad group after this content period, or -1. An ad key from MediaPeriodKey always gets -1
     * here.
     */
    public final int nextGroupIndex;

    public PeriodId(Object uid, int groupIndex, int indexInGroup, long sequence, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.sequence = sequence;
        this.nextGroupIndex = nextGroupIndex;
    }

    /** Whether this period is an ad inside an ad group. */
    public final boolean isGrouped() {
        // groupIndex alone decides; indexInGroup is not looked at.
        return groupIndex != -1;
    }
}
