/*
 * Checks positioned reads from a data source over a seekable in-memory stream, including reading
 * an earlier position after a later one.
 */
package app.media3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamMediaDataSourceTest {
    @Test
    public void readsAtAPositionAndSeeksBack() throws Exception {
        StreamMediaDataSource source = new StreamMediaDataSource(
                new MediaReader.SeekableInputStream(new byte[] {0, 1, 2, 3, 4, 5}));
        byte[] buffer = new byte[3];

        assertEquals(3, source.readAt(2, buffer, 0, 3));
        assertArrayEquals(new byte[] {2, 3, 4}, buffer);
        // Reading position 0 after position 2 needs a seek back; only the first two buffer slots
        // are overwritten, so the 4 from the earlier read stays.
        assertEquals(2, source.readAt(0, buffer, 0, 2));
        assertArrayEquals(new byte[] {0, 1, 4}, buffer);
        // A negative position gives -1 rather than any data.
        assertEquals(-1, source.readAt(-1, buffer, 0, 1));
    }
}
