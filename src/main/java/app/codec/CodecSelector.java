package app.codec;

import java.util.regex.Pattern;

/** Picks a decoder: the one a ScoreProvider scores highest. */
public final class CodecSelector {
    /**
     * Matches one optional non-digit and then digits, e.g. "v12" or "12", capturing 12.
     */
    public static final Pattern PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface ScoreProvider {
        int getScore(Object codec);
    }
}
