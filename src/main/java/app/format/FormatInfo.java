package app.format;

/** The format of a track a session was opened for. */
public final class FormatInfo {
}
