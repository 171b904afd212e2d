package app.cache;

import java.nio.ByteBuffer;

/** An encoded sample to decode: its data, time and flags (4: end of stream). */
public final class InputBuffer {
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set, so a combined mask needs all its bits.
        return (flags & flag) == flag;
    }

    public final void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            // ByteBuffer.clear keeps the capacity and contents; only position and limit reset.
            data.clear();
        }
    }
}
