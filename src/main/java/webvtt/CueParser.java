package webvtt;

import java.util.regex.Pattern;

/** WebVTT cue rules: a cue header line is "start --> end [settings]". */
public final class CueParser {
    /**
     * Group 1 is the start, group 2 the end, group 3 any settings after them.
     */
    public static final Pattern cueHeaderPattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
}
