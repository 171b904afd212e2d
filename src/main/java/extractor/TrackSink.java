package extractor;

import media.TrackInfo;
import util.ByteParser;

/** Receives one track's format and samples. */
public interface TrackSink {
    void format(TrackInfo format);

    /**
     * Receives length bytes of sample data, read from data.
     */
    void sampleData(int length, ByteParser data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
