package extractor;

/** Receives an extractor's tracks and seek map. */
public interface ExtractorSink {
    TrackSink track(int id, int type);

    void endTracks();

    /**
     * Returns the sink that will receive the format and samples of track id.
     */
    void seekMap(SeekInfo seekInfo);
}
