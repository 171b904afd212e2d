/*
 * Covers a decoder scorer that ranks decoders by codec name, its parsing of an optional boolean
 * flag from a Bundle, and a hex formatting helper.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.codec.CodecInfo;
import app.media3.CodecUtils;
import app.state.BundleKeys;
import app.state.OptionalFlag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecScorerTest {
    @Test
    public void prefersSoftwareDecodersAndReadsAnOptionalFlag() {
        CodecScorer scorer = new CodecScorer();
        assertEquals(1, scorer.getScore(new CodecInfo("c2.android.aac.decoder")));
        // Of these two names only the first earns a point, which puts it ahead when decoders are
        // ranked by score.
        assertEquals(0, scorer.getScore(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));

        Bundle bundle = new Bundle();
        bundle.putInt(BundleKeys.TYPE_KEY, 0);
        bundle.putBoolean(OptionalFlag.KEY_HAS_VALUE, true);
        OptionalFlag flag = (OptionalFlag) scorer.parseBundle(bundle);
        assertTrue(flag.hasValue);
        // No value key is put, yet hasValue reads true; the value itself comes back false.
        assertFalse(flag.value);

        // Each byte becomes two lowercase hex digits: -1 is 0xff and 10 is 0x0a.
        assertEquals("ff0a", CodecUtils.toHexString(new byte[] {-1, 10}));
    }
}
