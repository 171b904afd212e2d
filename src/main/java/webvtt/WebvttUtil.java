/*
 * Checks the first line of a WebVTT input and converts cue timestamps to microseconds. NOTE lines
 * are recognised by commentPattern.
 */
package webvtt;

import java.util.regex.Pattern;

import media.MediaParseException;
import util.ByteParser;

/** WebVTT header and timestamp rules. */
public final class WebvttUtil {
    public static final Pattern commentPattern = Pattern.compile("^NOTE([ \t].*)?$");

    /** Whether the next line starts with "WEBVTT". */
    public static boolean isHeaderLine(ByteParser input) {
        String line = input.readLine();
        return line != null && line.startsWith("WEBVTT");
    }

    public static void validateHeader(ByteParser input) throws MediaParseException {
        int start = input.position;
        if (!isHeaderLine(input)) {
            // isHeaderLine already consumed the line, so the position is rewound to put that same
            // line into the error message.
            input.position = start;
            throw MediaParseException.malformed("Expected WEBVTT. Got " + input.readLine(), null);
        }
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    public static long parseTimestampUs(String timestamp) {
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String field : parts[0].split(":")) {
            value = value * 60 + Long.parseLong(field);
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1]);
        }
        // Example: "01:02.500" gives 1*60+2 = 62 s, which is 62000 ms, plus 500 makes 62500 ms,
        // returned as 62,500,000 µs.
        return value * 1000;
    }
}
