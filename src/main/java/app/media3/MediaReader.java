package app.media3;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads media from a stream. */
public final class MediaReader {
    /**
     * A stream that can seek back to any position: seek reopens the data and skips to it.
     * available counts the bytes left from the current position.
     */
    public static final class SeekableInputStream extends InputStream {
        public final byte[] data;
        public ByteArrayInputStream in;

        public SeekableInputStream(byte[] data) {
            this.data = data;
            this.in = new ByteArrayInputStream(data);
        }

        public void seek(long position) throws IOException {
            in = new ByteArrayInputStream(data);
            // A short skip means the position is out of range. Seeking to 10 in 8 bytes skips 8
            // and throws, and a negative position skips 0 and throws.
            if (in.skip(position) != position) {
                throw new IOException("Position out of range");
            }
        }

        @Override
        public int available() {
            return in.available();
        }

        @Override
        public int read() {
            return in.read();
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            return in.read(buffer, offset, length);
        }
    }
}
