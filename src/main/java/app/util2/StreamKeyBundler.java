/*
 * Combines several single-method roles: joining three strings, a predicate that answers false, an
 * error mapper that rethrows, decoding a StreamKey from a Bundle, and a callback that calls c() on
 * its argument. SessionItemBundler uses it to decode each stream key bundle.
 */
package app.util2;

import android.os.Bundle;

import com.applovin.exoplayer2.d.g_2;
import com.applovin.exoplayer2.l.h_2;

import app.core2.WrappedException;
import app.metadata.Evaluator;
import app.offline.StreamKey;
import app.player.BundleParser;
import app.store.ErrorMapping;

public final class StreamKeyBundler implements h_2, ErrorMapping.Mapper, BundleParser.Creator, Evaluator.Predicate {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Returns false for every version and id combination.
        return false;
    }


    @Override
    public Object apply(Object o) {
        // The argument must be a Throwable; the mapper never returns, and it throws
        // WrappedException with the timeout message and the original as cause.
        Throwable throwable = (Throwable) o;
        throw new WrappedException("Timed out while trying to acquire the lock.", throwable);
    }

    // BundleParser.Creator implementation
    @Override
    public BundleParser fromBundle(Bundle bundle) {
        // Missing keys read as 0, so an empty bundle yields a key of zeros.
        return new StreamKey(
                bundle.getInt(StreamKey.FIELD_PERIOD_INDEX, /* defaultValue= */ 0),
                bundle.getInt(StreamKey.FIELD_GROUP_INDEX, /* defaultValue= */ 0),
                bundle.getInt(StreamKey.FIELD_STREAM_INDEX, /* defaultValue= */ 0));
    }

    /**
     * The argument must be a g_2.a_2, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((g_2.a_2) o).c();
    }
}
