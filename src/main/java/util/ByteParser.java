package util;

import java.nio.charset.StandardCharsets;

/** Reads text lines from the first limit bytes of an array. */
public final class ByteParser {
    public byte[] data;
    public int position;
    public int limit;

    public ByteParser() {
        this(new byte[0]);
    }

    public ByteParser(byte[] data) {
        this.data = data;
        // The whole array is readable; reset can set a smaller limit.
        this.limit = data.length;
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /**
     * The next line without its terminator (\n, \r or \r\n), or null at the end. A UTF-8 byte
     * order mark at the start is skipped.
     */
    public String readLine() {
        if (position >= limit) {
            return null;
        }
        // The mark is checked only while position is 0, so it is skipped on the first read alone.
        if (position == 0 && limit >= 3 && (data[0] & 0xFF) == 0xEF && (data[1] & 0xFF) == 0xBB
                && (data[2] & 0xFF) == 0xBF) {
            position = 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end;
        // \r and \n are each consumed at most once, so \r\n ends one line, not two.
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
