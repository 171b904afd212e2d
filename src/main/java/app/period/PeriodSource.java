package app.period;

/** The source of media periods, and the key its periods are known by. */
public interface PeriodSource {
    /**
     * Content keys use -1 for group and index in group, and ad keys use -1 for nextGroupIndex.
     */
    final class MediaPeriodKey extends PeriodId {
        public MediaPeriodKey(Object uid, long sequence) {
            super(uid, -1, -1, sequence, -1);
        }

        public MediaPeriodKey(Object uid, long sequence, int nextGroupIndex) {
            super(uid, -1, -1, sequence, nextGroupIndex);
        }

        public MediaPeriodKey(Object uid, int groupIndex, int indexInGroup, long sequence) {
            super(uid, groupIndex, indexInGroup, sequence, -1);
        }
    }
}
