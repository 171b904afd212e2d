package datasource;

import java.io.IOException;

/** Reads bytes from a source; -1 at its end. */
public interface DataReader {
    /**
     * This may return fewer than length bytes, so callers loop until they are done or get -1.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    interface Factory {
        DataReader create();
    }
}
