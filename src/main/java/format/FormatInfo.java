package format;

/** The format of a track a session is opened for. */
public final class FormatInfo {
}
