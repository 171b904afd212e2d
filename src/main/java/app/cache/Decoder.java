package app.cache;

import com.google.android.exoplayer2.decoder.DecoderException;

/**
 * A decoder fed one InputBuffer at a time: acquire an input, fill it, queue it with onBuffer,
 * then poll the decoded OutputBuffer.
 */
public interface Decoder {
    /**
     * Returns the input buffer to fill; callers cast the Object result.
     */
    Object acquire() throws DecoderException;

    void onBuffer(InputBuffer inputBuffer) throws DecoderException;

    Object poll() throws DecoderException;

    void flush();

    /**
     * positionUs is in microseconds.
     */
    void skip(long positionUs);

    void release();
}
