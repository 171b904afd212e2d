package extractor;

/** How a stream can be seeked. */
public interface SeekInfo {
    long getDurationUs();

    /** A stream that can only be read from its start. */
    final class Unseekable implements SeekInfo {
        public final long durationUs;

        /**
         * The duration is stored as given; no range is checked, so any long passes.
         */
        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }
    }
}
