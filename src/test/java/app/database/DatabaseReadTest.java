/*
 * Tests two small database helpers: reading the user version from the fixed header of a database
 * file, and finding a cursor column by name, also under its backtick-quoted form.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseReadTest {

    @Test
    public void headerReaderGivesUserVersion() throws IOException {
        File db = File.createTempFile("test", ".db");
        db.deleteOnExit();
        // An SQLite header keeps PRAGMA user_version big-endian at offset 60.
        Files.write(db.toPath(), ByteBuffer.allocate(100).putInt(60, 0x0102).array());
        assertEquals(0x0102, DatabaseHeaderReader.readUserVersion(db));
        // A 62-byte file ends inside the four bytes that start at offset 60, so the read fails
        // instead of returning part of a number.
        Files.write(db.toPath(), new byte[62]);
        assertThrows(IOException.class, () -> DatabaseHeaderReader.readUserVersion(db));
    }

    @Test
    public void columnLookupFallsBackToTheBacktickName() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"name", "`id`"});
        assertEquals(0, DatabaseUtils.getColumnIndexSafe(cursor, "name"));
        assertEquals(1, DatabaseUtils.getColumnIndexSafe(cursor, "id"));
        // A column absent under both the plain and the quoted name is an error, not a missing
        // index.
        assertThrows(IllegalArgumentException.class, () -> DatabaseUtils.getColumnIndexSafe(cursor, "age"));
    }
}
