package app.database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads the SQLite {@code user_version} pragma straight from a database file header so it can be
 * queried without opening (and locking) the database itself.
 */
public final class DatabaseHeaderReader {

    /**
     * Reads the user version number (header offset 60, 4 bytes) from a database file so it can be
     * retrieved without the need to open (lock) the database itself.
     *
     * @param dbFile The database file
     * @return The database user version number
     * @throws IOException if the header cannot be read
     */
    public static int readUserVersion(File dbFile) throws IOException {
        FileInputStream dbInputStream = null;
        try {
            int offset = 60;
            // ByteBuffer defaults to big-endian, which matches how the SQLite header stores
            // integers.
            ByteBuffer buff = ByteBuffer.allocate(4);

            dbInputStream = new FileInputStream(dbFile);
            FileChannel fc = dbInputStream.getChannel();

            // 60-64: The user version as read and set by PRAGMA user_version.
            fc.tryLock(60/* position */, 4 /* size */, true /* shared */);
            fc.position(offset);

            // A file shorter than 64 bytes gives a short read or -1 at end of file, and both are
            // rejected.
            if (fc.read(buff) != 4) {
                throw new IOException(
                        "Bad database header, unable to read 4 bytes at offset " + offset);
            } else {
                ((Buffer) buff).rewind();
                // The read left the buffer position at 4, so it is rewound before getInt reads
                // from index 0.
                return buff.getInt();
            }
        } finally {
            if (dbInputStream != null) {
                // Closing the stream also closes the channel, which releases any shared lock taken
                // above.
                dbInputStream.close();
            }
        }
    }
}
