package app.source;

/** The format of one track. */
public final class TrackInfo {
}
