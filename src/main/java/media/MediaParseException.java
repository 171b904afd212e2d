/*
 * An IOException for media that could not be parsed; malformed builds one from a message and its
 * cause.
 */
package media;

import java.io.IOException;

/** Media that could not be parsed. */
public final class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaParseException malformed(String message, Throwable cause) {
        return new MediaParseException(message, cause);
    }
}
