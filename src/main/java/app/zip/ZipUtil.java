/*
 * Deflates and inflates byte data and reads and writes little-endian integers. inflate reads
 * exactly compressedSize bytes from a file stream into a buffer of the stated uncompressed size,
 * and the integer helpers read or write size bytes, lowest first.
 */
package app.zip;

import app.media4.MediaItemBundler;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class ZipUtil {

    public static byte[] deflate(byte[] bytes) throws IOException {
        // BEST_SPEED favors speed over ratio; since the Deflater is supplied, closing the stream
        // does not end it, so the finally block frees its native memory.
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(baos, deflater)) {
            out.write(bytes);
        } finally {
            deflater.end();
        }
        return baos.toByteArray();
    }


    public static byte[] inflate(FileInputStream input, int compressedSize, int uncompressedSize) throws IOException {
        // The caller's uncompressedSize fixes the buffer; if the data expands further, inflate
        // gets zero space, makes no progress, and the finish check below throws.
        byte[] uncompressedBytes = new byte[uncompressedSize];
        byte[] block = new byte[2048];
        Inflater inflater = new Inflater();
        int uncompressedOffset = 0;
        try {
            int compressedOffset = 0;
            // Reads in blocks of up to 2048 bytes, never past compressedSize, until the stream
            // finishes, asks for a dictionary, or compressedSize bytes are consumed.
            while (!inflater.finished() && !inflater.needsDictionary() && compressedOffset < compressedSize) {
                // Each read stops at compressedSize, for example 5000 gives reads of 2048, 2048
                // and 904.
                int count = input.read(block, 0, Math.min(block.length, compressedSize - compressedOffset));
                if (count < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + compressedOffset + " bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(block, 0, count);
                try {
                    uncompressedOffset += inflater.inflate(
                            uncompressedBytes,
                            uncompressedOffset,
                            uncompressedSize - uncompressedOffset);
                    compressedOffset += count;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // Reached when the stream finished or needed a dictionary before compressedSize bytes
            // were consumed.
            if (compressedOffset != compressedSize) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression." +
                                " expected=" + compressedSize + " actual=" + compressedOffset);
            }
            // Reached when compressedSize bytes ran out before the deflate stream ended, or when
            // the output buffer filled first.
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            inflater.end();
        }
        return uncompressedBytes;
    }


    public static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] ret = new byte[size];
        int offset = 0;
        // Loops because read may return fewer bytes than asked; a negative return means the stream
        // ended before size bytes.
        while (offset < size) {
            int read = in.read(ret, offset, size - offset);
            if (read < 0) {
                throw new IllegalStateException(MediaItemBundler.concatInt("Not enough bytes to read: ", size));
            }
            offset += read;
        }
        return ret;
    }


    public static int readShort(InputStream in) throws IOException {
        return (int) readLittleEndian(in, /* size= */ 2);
    }


    public static long readLittleEndian(InputStream in, int size) throws IOException {
        long ret = 0;

        byte[] buffer = readFully(in, size);
        for (int i = 0; i < size; i++) {
            // Byte i is masked to 0..255 and shifted by 8*i, so bytes 0x34, 0x12 give 0x1234.
            ret = ret + ((long) (buffer[i] & 255) << (i * 8));
        }
        return ret;
    }


    /**
     * Only the low 16 bits of value are written.
     */
    public static void writeShort(ByteArrayOutputStream out, int value) throws IOException {
        writeLittleEndian(out, value, /* size= */ 2);
    }


    public static void writeLittleEndian(ByteArrayOutputStream out, long value, int size) throws IOException {
        byte[] buffer = new byte[size];
        for (int byteIndex = 0; byteIndex < size; byteIndex++) {
            // Writes the lowest byte first, so value 0x1234 with size 2 becomes 0x34, 0x12; bits
            // above size*8 are dropped.
            buffer[byteIndex] = (byte) (0xFF & (value >> (byteIndex * 8)));
        }
        out.write(buffer);
    }
}
