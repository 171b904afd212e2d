package app.codec;

/** What a codec factory gives for a backend. */
public final class Result {
}
