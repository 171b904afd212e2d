/*
 * Static helpers with no shared state: they widen serialized int or long arrays to long[], format
 * bytes as lowercase hex, and pass media retriever and file descriptor calls straight to the
 * platform.
 */
package app.media3;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

/**
 * Array conversion, hex formatting and thin platform call helpers.
 */
public final class CodecUtils {

    /**
     * Any other type, including null, yields null. An int[] is copied into a new long array, but a
     * long[] comes back as the same array, so changes to the result reach the caller's array.
     */
    public static long[] toLongArray(Serializable serializable) {
        long[] longArray = null;

        if (serializable instanceof int[]) {
            final int[] intArray = (int[]) serializable;
            longArray = new long[intArray.length];
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i];
            }
        } else if (serializable instanceof long[]) {
            longArray = (long[]) serializable;
        }

        return longArray;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            // Negative bytes format as unsigned values, so each byte gives exactly two digits:
            // {0x0A, -1} becomes "0aff".
            sb.append(String.format("%02x", bytes[i]));
        }
        return sb.toString();
    }

    public static final class MediaRetrieverHelper {

        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource mediaDataSource) {
            retriever.setDataSource(mediaDataSource);
        }
    }

    /**
     * Thin wrappers over the {@link Os} file descriptor calls.
     */
    public static final class FileDescriptorOps {

        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * The whence value decides how offset is applied, as in lseek, and the new file offset is
         * returned.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }

        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }
    }

}
