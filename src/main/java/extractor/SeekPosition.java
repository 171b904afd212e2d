package extractor;

/** Where an extractor asks the input to continue from. */
public final class SeekPosition {
    /**
     * Public and mutable: read writes the next input position into it.
     */
    public long position;
}
