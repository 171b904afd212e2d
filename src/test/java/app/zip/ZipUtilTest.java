/*
 * Tests raw deflate and inflate helpers and little-endian number I/O. inflate takes a stream, the
 * number of compressed bytes to read and the expected uncompressed size. The test checks that
 * inflate stops exactly at the end of the entry, and that a stream that is too short fails with a
 * message giving both counts. The endian test writes a 2-byte and a 4-byte value, reads them back,
 * then reads past the end.
 */
package app.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ZipUtilTest {

    @Test
    public void deflatesAndInflates() throws IOException {
        byte[] data = "hello hello hello hello".repeat(200).getBytes(StandardCharsets.UTF_8);
        byte[] deflated = ZipUtil.deflate(data);
        File file = File.createTempFile("zip", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), deflated);
        try (FileInputStream in = new FileInputStream(file)) {
            // Arguments are the compressed length to read and the length the inflated data must
            // have.
            assertArrayEquals(data, ZipUtil.inflate(in, deflated.length, data.length));
        }
        // Bytes after the entry are left in the stream for the next read.
        byte[] tail = "next".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream entryAndTail = new ByteArrayOutputStream();
        entryAndTail.write(deflated);
        entryAndTail.write(tail);
        Files.write(file.toPath(), entryAndTail.toByteArray());
        try (FileInputStream in = new FileInputStream(file)) {
            assertArrayEquals(data, ZipUtil.inflate(in, deflated.length, data.length));
            assertArrayEquals(tail, in.readAllBytes());
        }
        // Only the first 40 compressed bytes are written, fewer than inflate is told to read.
        Files.write(file.toPath(), Arrays.copyOf(deflated, 40));
        try (FileInputStream in = new FileInputStream(file)) {
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> ZipUtil.inflate(in, deflated.length, data.length));
            // The message gives how many bytes arrived and how many were expected.
            assertEquals("Invalid zip data. Stream ended after 40 bytes. Expected " + deflated.length + " bytes", e.getMessage());
        }
    }

    @Test
    public void readsAndWritesLittleEndian() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two bytes go out low byte first: 0x34, then 0x12.
        ZipUtil.writeShort(out, 0x1234);
        // The value is above the int range, so it is passed as a long; four bytes go out low
        // first: ef, cd, ab, 89.
        ZipUtil.writeLittleEndian(out, 0x89abcdefL, 4);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(0x1234, ZipUtil.readShort(in));
        assertEquals(0x89abcdefL, ZipUtil.readLittleEndian(in, 4));
        // All six written bytes (2 + 4) were consumed, so asking for one more fails.
        assertThrows(IllegalStateException.class, () -> ZipUtil.readFully(in, 1));
    }
}
