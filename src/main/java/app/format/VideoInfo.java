package app.format;

/** The video size reported to listeners; value is the width in pixels. */
public final class VideoInfo {
    /**
     * Not checked on construction, so zero or negative widths pass through.
     */
    public final int value;

    public VideoInfo(int value) {
        this.value = value;
    }
}
