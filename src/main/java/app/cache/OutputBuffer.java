package app.cache;

/** A decoded subtitle and its time; the decoder takes it back on release. */
public abstract class OutputBuffer {
    public int flags;
    public long timeUs;
    public long subsampleOffsetUs;
    public Subtitle subtitle;

    public final void addFlag(int flag) {
        // Bits only accumulate; nothing in this class clears a flag.
        flags |= flag;
    }

    /**
     * Sets time, subtitle and offset together; flags stay as they were.
     */
    public final void setContent(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public abstract void release();
}
