/*
 * Feeds a small WebVTT file through the extractor and records what it writes to a single track:
 * the format, the sample's data length, and its time and size. The input source wraps a byte
 * stream, and the sink hands back the same recording track for every id. Read is called until it
 * stops returning 0. The assertions show the whole file goes out as one sample, shifted by the
 * X-TIMESTAMP-MAP header.
 */
package app.media5;

import static org.junit.Assert.assertEquals;

import extractor.DefaultInputSource;
import extractor.ExtractorSink;
import extractor.SeekInfo;
import extractor.SeekPosition;
import extractor.TrackSink;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import media.TrackInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.ByteParser;
import util.TimestampAdjuster;

@RunWith(RobolectricTestRunner.class)
public class WebvttExtractorTest {
    @Test
    public void writesOneSampleAtTheTimeMappedByXTimestampMap() throws Exception {
        byte[] vtt = ("WEBVTT\nX-TIMESTAMP-MAP=LOCAL:00:00:00.000,MPEGTS:900000\n\n"
                + "00:00:01.000 --> 00:00:02.000\nHello\n").getBytes(StandardCharsets.UTF_8);
        ByteArrayInputStream in = new ByteArrayInputStream(vtt);
        // The last argument is the total input length, known up front from the byte array.
        DefaultInputSource input = new DefaultInputSource(in::read, 0, vtt.length);
        // Slots hold, in order, the sample time and the size from sampleMetadata, then the length
        // passed to sampleData.
        long[] sample = new long[3];
        TrackInfo[] format = new TrackInfo[1];
        TrackSink track = new TrackSink() {
            @Override public void format(TrackInfo f) { format[0] = f; }
            @Override public void sampleData(int length, ByteParser data) { sample[2] = length; }
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, Object crypto) {
                sample[0] = timeUs;
                sample[1] = size;
            }
        };
        WebvttExtractor extractor = new WebvttExtractor("en", new TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET));
        extractor.init(new ExtractorSink() {
            @Override public TrackSink track(int id, int type) { return track; }
            @Override public void endTracks() {}
            @Override public void seekMap(SeekInfo seekInfo) {}
        });

        int result;
        do {
            result = extractor.read(input, new SeekPosition());
        } while (result == 0);

        // MPEGTS 900000 is 10 s at 90 kHz, so the cue at 1 s plays at 11 s.
        assertEquals(11_000_000L, sample[0]);
        // The sample carries the entire file, header included, not just the cue text.
        assertEquals(vtt.length, sample[1]);
        assertEquals(vtt.length, sample[2]);
        assertEquals("text/vtt", format[0].sampleMimeType);
        // The 10 s offset from the header is also carried on the format as its subsample offset.
        assertEquals(10_000_000L, format[0].subsampleOffsetUs);
    }
}
