/*
 * Adapts a seekable stream to MediaDataSource's absolute-position reads. The position field tracks
 * the stream offset, so sequential reads skip seeking. The size is reported as unknown (-1), and
 * close does nothing, so the caller still owns the stream.
 */
package app.media3;

import android.media.MediaDataSource;

import java.io.IOException;

// Exposes a MediaReader.SeekableInputStream as a platform MediaDataSource.
public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * A value of -1 marks the offset as unknown after a failed or negative read, which forces a
     * seek on the next request.
     */
    public long position = 0L;

    public final MediaReader.SeekableInputStream stream;

    public StreamMediaDataSource(MediaReader.SeekableInputStream stream) {
        this.stream = stream;
    }

    @Override
    public final void close() throws IOException {
    }

    @Override
    public final long getSize() throws IOException {
        return -1;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }

        if (position < 0) {
            return -1;
        }

        try {
            // Requests past the remaining data fail without seeking; a negative position means unknown
            if (this.position != position) {
                // Example: at position 100 with 50 bytes available, requests below 150 seek, while
                // a request at 200 returns -1.
                if (this.position < 0 || position < this.position + stream.available()) {
                    stream.seek(position);
                    this.position = position;
                } else {
                    return -1;
                }
            }

            final int available = stream.available();
            // Clamping the length to the available count keeps the read inside the remaining data.
            if (length > available) {
                length = available;
            }

            final int n = stream.read(buffer, offset, length);

            if (n >= 0) {
                this.position += n;
                return n;
            }
        } catch (IOException e) {
        }

        this.position = -1;
        return -1;
    }
}
