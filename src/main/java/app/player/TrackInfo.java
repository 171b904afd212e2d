package app.player;

/** The format of a track that metadata may wrap. */
public final class TrackInfo {
}
