/*
 * Collects a whole WebVTT input in memory over repeated read calls, then emits it as one sample on
 * a single text track. The X-TIMESTAMP-MAP header ties the file's local cue clock to an MPEG-TS
 * time. The first cue's start is mapped through the timestamp adjuster to give both the sample
 * time and the track's subsample offset. init must come before read. sniff checks only the leading
 * header bytes, and seeking is not supported.
 */
package app.media5;

import android.text.TextUtils;

import extractor.DefaultInputSource;
import extractor.ExtractorSink;
import extractor.InputSource;
import extractor.MediaExtractor;
import extractor.SeekInfo;
import extractor.SeekPosition;
import extractor.TrackSink;

import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import media.MediaParseException;
import media.TrackInfo;

import util.ByteParser;
import util.TimestampAdjuster;

import webvtt.CueParser;
import webvtt.WebvttUtil;

@Deprecated
public final class WebvttExtractor implements MediaExtractor {
    public final String language;
    public final ByteParser scratch;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Grows on demand; bufferPosition counts the bytes filled so far.
     */
    public byte[] buffer = new byte[1024];
    public int bufferPosition;
    public ExtractorSink output;
    public static final Pattern localTimestampPattern = Pattern.compile("LOCAL:([^,]+)");
    public static final Pattern mpegtsPattern = Pattern.compile("MPEGTS:(-?\\d+)");

    public WebvttExtractor(String language, TimestampAdjuster timestampAdjuster) {
        this.language = language;
        this.timestampAdjuster = timestampAdjuster;
        this.scratch = new ByteParser();
    }

    /**
     * Declares the track's format and ends track setup, so it is called once per extraction.
     */
    public final TrackSink createTrack(long subsampleOffsetUs) {
        TrackSink track = this.output.track(0, 3);
        TrackInfo.Builder builder = new TrackInfo.Builder();
        builder.sampleMimeType = "text/vtt";
        builder.language = this.language;
        builder.subsampleOffsetUs = subsampleOffsetUs;
        track.format(builder.build());
        this.output.endTracks();
        return track;
    }

    @Override
    public final void init(ExtractorSink output) {
        this.output = output;
        // unseekable, with no known duration
        output.seekMap(new SeekInfo.Unseekable(TimestampAdjuster.TIME_UNSET));
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPosition) throws IOException {
        // fails fast when init was not called
        this.output.getClass();
        DefaultInputSource source = (DefaultInputSource) input;
        int length = (int) source.length;
        int position = this.bufferPosition;
        byte[] data = this.buffer;
        // Grows only when full, to 1.5 times the known input length or, when the length is
        // unknown, 1.5 times the current size. For example, a full 1024-byte buffer with unknown
        // length becomes 1536 bytes, and with a known length of 2000 it becomes 3000.
        if (position == data.length) {
            this.buffer = Arrays.copyOf(data, (length != -1 ? length : data.length) * 3 / 2);
        }
        byte[] target = this.buffer;
        int offset = this.bufferPosition;
        int read = source.read(target, offset, target.length - offset);
        // Asks to be called again until the stream ends (read is -1) or the known length has been
        // reached.
        if (read != -1) {
            int total = this.bufferPosition += read;
            if (length == -1 || total != length) {
                return RESULT_CONTINUE;
            }
        }
        ByteParser parser = new ByteParser(this.buffer);
        WebvttUtil.validateHeader(parser);
        long mediaTimestampUs = 0;
        long localTimestampUs = 0;
        String line = parser.readLine();
        // The header block ends at the first empty line or at the end of the data.
        while (!TextUtils.isEmpty(line)) {
            if (line.startsWith("X-TIMESTAMP-MAP")) {
                Matcher localMatcher = localTimestampPattern.matcher(line);
                if (!localMatcher.find()) {
                    throw MediaParseException.malformed("X-TIMESTAMP-MAP doesn't contain local timestamp: ".concat(line), null);
                }
                Matcher mediaMatcher = mpegtsPattern.matcher(line);
                if (!mediaMatcher.find()) {
                    throw MediaParseException.malformed("X-TIMESTAMP-MAP doesn't contain media timestamp: ".concat(line), null);
                }
                String localGroup = localMatcher.group(1);
                localGroup.getClass();
                localTimestampUs = WebvttUtil.parseTimestampUs(localGroup);
                String mediaGroup = mediaMatcher.group(1);
                mediaGroup.getClass();
                // 90 kHz MPEG-TS clock to microseconds
                mediaTimestampUs = Long.parseLong(mediaGroup) * 1000000L / 90000L;
            }
            line = parser.readLine();
        }
        Matcher cueMatcher = null;
        // Scans for the first cue header line, skipping each comment block up to its next empty
        // line.
        while (true) {
            String cueLine = parser.readLine();
            if (cueLine == null) {
                break;
            }
            if (WebvttUtil.commentPattern.matcher(cueLine).matches()) {
                String skipped;
                do {
                    skipped = parser.readLine();
                } while (skipped != null && !skipped.isEmpty());
                continue;
            }
            Matcher matcher = CueParser.cueHeaderPattern.matcher(cueLine);
            if (matcher.matches()) {
                cueMatcher = matcher;
                break;
            }
        }
        if (cueMatcher == null) {
            // With no cue, the track is still declared (offset 0), but no sample is written.
            createTrack(0L);
        } else {
            String group = cueMatcher.group(1);
            group.getClass();
            long firstCueUs = WebvttUtil.parseTimestampUs(group);
            // first cue time on the 90 kHz clock, wrapped to 33 bits
            long firstCuePts = (mediaTimestampUs + firstCueUs - localTimestampUs) * 90000L / 1000000L % 8589934592L;
            long sampleTimeUs = this.timestampAdjuster.adjustTsTimestamp(firstCuePts);
            // The offset is the adjusted sample time minus the cue's own time, so cue times within
            // the sample line up with the adjusted timeline.
            TrackSink track = createTrack(sampleTimeUs - firstCueUs);
            // All buffered bytes, up to bufferPosition, go out as a single sample at the adjusted
            // first-cue time.
            this.scratch.reset(this.bufferPosition, this.buffer);
            track.sampleData(this.bufferPosition, this.scratch);
            track.sampleMetadata(sampleTimeUs, 1, this.bufferPosition, 0, null);
        }
        return RESULT_END_OF_INPUT;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Every seek throws, because init declares the input unseekable.
        throw new IllegalStateException();
    }

    @Override
    public final boolean sniff(InputSource input) throws IOException {
        DefaultInputSource source = (DefaultInputSource) input;
        // First tests the opening 6 bytes as a header line; if that fails, it peeks 3 more bytes
        // and retests the first 9.
        source.peekFully(this.buffer, 0, 6, false);
        ByteParser parser = this.scratch;
        byte[] data = this.buffer;
        parser.reset(6, data);
        if (WebvttUtil.isHeaderLine(parser)) {
            return true;
        }
        source.peekFully(this.buffer, 6, 3, false);
        parser.reset(9, this.buffer);
        return WebvttUtil.isHeaderLine(parser);
    }

    @Override
    public final void release() {
    }
}
