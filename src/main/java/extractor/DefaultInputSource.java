package extractor;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

import datasource.DataReader;

/**
 * An input over a DataReader that can also peek ahead: peeked bytes are kept and handed out
 * first by read. length is the input's length, or -1 if unknown.
 */
public final class DefaultInputSource implements InputSource {
    public final DataReader reader;
    public final long length;
    public long position;
    public byte[] peekBuffer = new byte[0];
    public int peekLength;

    public DefaultInputSource(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }

    /** Reads up to length bytes, or returns -1 at the end of the input. */
    public int read(byte[] target, int offset, int length) throws IOException {
        int read;
        if (peekLength > 0) {
            // Peeked bytes are served first and never mixed with fresh reader bytes in one call.
            // For example, with 3 bytes peeked and length 10, this returns 3.
            read = Math.min(peekLength, length);
            System.arraycopy(peekBuffer, 0, target, offset, read);
            peekLength -= read;
            // This shifts the unread peeked bytes to the front, so the buffer always starts at the
            // next unread byte.
            System.arraycopy(peekBuffer, read, peekBuffer, 0, peekLength);
        } else {
            read = reader.read(target, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        // position counts the bytes consumed by read; peeking never moves it.
        position += read;
        return read;
    }

    /**
     * Peeks length bytes after those already peeked. At the end of the input it returns false if
     * allowEndOfInput and nothing was peeked, and throws EOFException otherwise.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int start = peekLength;
        if (peekBuffer.length < start + length) {
            // The buffer grows to exactly start + length, and copyOf keeps the bytes already
            // peeked.
            peekBuffer = Arrays.copyOf(peekBuffer, start + length);
        }
        int done = 0;
        while (done < length) {
            int read = reader.read(peekBuffer, start + done, length - done);
            if (read == -1) {
                // done == 0 means this call got nothing, even if earlier calls peeked bytes.
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += read;
        }
        // peekLength grows only after all length bytes are in. An EOF part-way leaves earlier
        // peeks intact and ignores the bytes partly filled past peekLength.
        peekLength += length;
        System.arraycopy(peekBuffer, start, target, offset, length);
        return true;
    }
}
