/*
 * A single-slot decoder that turns one parceled Bundle into a timed list of captions. A caller
 * takes the only InputBuffer with acquire, fills it, hands it back through onBuffer, and then
 * calls poll to receive one of two reusable OutputBuffers. The state field (0 free, 1 handed out,
 * 2 queued) enforces that order, and flush resets it to 0. Output buffers go back to the pending
 * pool through their own release. release on the decoder makes acquire, onBuffer, poll and flush
 * fail their state checks.
 */
package app.cache;

import android.os.Bundle;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.decoder.DecoderException;
import collect.ImmutableArrayList;
import lists.ReadOnlyList;
import app.playback.Checks;
import collect.ParcelableListDecoder;

@Deprecated
public final class BundleQueue implements Decoder {

    public final InputBuffer buffer;
    // 0: input buffer can be acquired, 1: input buffer handed out, 2: input buffer queued.
    public int    state;
    public boolean  released;

    public final Placeholder frameHolder;
    /**
     * Holds the free output buffers. Exactly two are created in the constructor, and each one's
     * release puts it back at the front.
     */
    public final ArrayDeque   pending;

    public BundleQueue() {

        this.frameHolder = new Placeholder();
        this.buffer = new InputBuffer();
        this.pending = new ArrayDeque();
        int i = 0;
        while (true) {
            if (i >= 2) {
                break;
            } else {
                // Each buffer's release clears its flags and subtitle and returns the buffer to
                // the pool. The checks reject a release when both buffers are already pooled or
                // when this one already is, so a buffer cannot be pooled twice.
                this.pending.addFirst(new OutputBuffer() {
                    @Override
                    public final void release() {
                        ArrayDeque arrayDeque = BundleQueue.this.pending;
                        Checks.checkState(arrayDeque.size() < 2);
                        Checks.checkArgument(!arrayDeque.contains(this));
                        this.flags = 0;
                        this.subtitle = null;
                        arrayDeque.addFirst(this);
                    }
                });
                i++;
            }
        }
        this.state = 0;
    }

    @Override
    public final void onBuffer(InputBuffer inputBuffer) throws DecoderException {
        Checks.checkState(!this.released);
        // Only the buffer handed out by acquire may be queued, and only once. The state must be 1
        // and the argument must be that same instance.
        Checks.checkState(this.state == 1);
        Checks.checkArgument(this.buffer == inputBuffer);
        this.state = 2;
    }

    @Override
    public final void flush() {
        Checks.checkState(!this.released);
        // Clearing the input and returning to state 0 drops any queued input that was not yet
        // polled. Output buffers already returned by poll stay with whoever holds them.
        this.buffer.clear();
        this.state = 0;
    }

    @Override
    public final Object poll() throws DecoderException {
        Checks.checkState(!this.released);
        int                state     = this.state;
        ArrayDeque         arrayDeque;

        // Returns null unless input is queued and a free output buffer exists. When input is
        // queued but both output buffers are out, the state stays 2 so a later poll can still
        // decode it.
        if (state == 2) {
            arrayDeque = this.pending;
            if (!arrayDeque.isEmpty()) {
                OutputBuffer outputBuffer = (OutputBuffer) arrayDeque.removeFirst();
                InputBuffer  input        = this.buffer;
                // When the input carries flag 4, that flag is copied to the output and nothing is
                // decoded.
                if (input.hasFlag(4)) {

                    outputBuffer.addFlag(4);
                } else {

                    long timeUs      = input.timeUs;
                    ByteBuffer data  = input.data;
                    // data.array() requires a heap-backed ByteBuffer. The whole backing array is
                    // unmarshalled, from offset 0 to its full length, not just the
                    // position-to-limit window.
                    byte[] bundleBytes = data.array();

                    Placeholder bundleHolder = this.frameHolder;
                    bundleHolder.getClass();
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(bundleBytes, 0, bundleBytes.length);
                    // unmarshall leaves the parcel's read position at the end, so it is reset to 0
                    // before readBundle.
                    parcel.setDataPosition(0);
                    Bundle  bundle = parcel.readBundle(Bundle.class.getClassLoader());
                    parcel.recycle();

                    // The captions must be a parcelable list stored under key "c". Calling
                    // getClass() on the list throws NullPointerException when the key is absent.
                    ArrayList list = bundle.getParcelableArrayList("c");
                    list.getClass();
                    ImmutableArrayList captions = ParcelableListDecoder.decode(Caption.FACTORY, list);
                    QueueEntry trackOutputBuffer = new QueueEntry(timeUs, captions);
                    outputBuffer.setContent(input.timeUs, trackOutputBuffer, 0L);


                }
                // Clearing the input and returning to state 0 lets acquire hand the input buffer
                // out again.
                input.clear();

                this.state = 0;
                return outputBuffer;
            }
        }

        return null;
    }

    @Override
    public final Object acquire() throws DecoderException {
        Checks.checkState(!this.released);
        InputBuffer inputBuffer;
        // While the single input buffer is out or queued, acquire returns null rather than
        // failing.
        if (this.state != 0) {
            inputBuffer = null;
        } else {
            this.state = 1;
            inputBuffer = this.buffer;
        }
        return inputBuffer;
    }

    /**
     * Does nothing, because each entry already carries its own time.
     */
    @Override
    public final void skip(long positionUs) {
    }

    @Override
    public final void release() {
        this.released = true;
    }

    /**
     * Represents one caption event at a single time. Index 0 is its only time, and its captions
     * apply from timeUs onward.
     */
    public static final class QueueEntry implements Subtitle {
        public final ReadOnlyList<Caption> formats;
        public final long            timeUs;

        public QueueEntry(long timeUs, ImmutableArrayList captions) {
            this.timeUs  = timeUs;
            this.formats = captions;
        }

        @Override
        public final long getTimeUs(int index) {
            Checks.checkArgument(index == 0);
            return this.timeUs;
        }

        @Override
        public final List<Caption> getFormats(long timeUs) {
            // Before timeUs the result is the shared empty list. For example, with timeUs 1000, a
            // query at 999 gives the empty list and a query at 1000 gives the captions.
            return timeUs >= this.timeUs ? this.formats : ImmutableArrayList.EMPTY;
        }

        @Override
        public final int getTrackType() {
            return 1;
        }

        @Override
        public final int compareTime(long timeUs) {
            // Returns 0 when the query time lies before the entry's time and -1 otherwise. For an
            // entry at 1000, a query at 500 gives 0 and a query at 1000 gives -1.
            return this.timeUs > timeUs ? 0 : -1;
        }
    }
}
