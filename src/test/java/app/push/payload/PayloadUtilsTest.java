/*
 * Checks how push payload helpers recognise a bundle by its custom JSON entry and read an id out
 * of it, and how a duration is converted between units.
 */
package app.push.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import kotlin.time.DurationUnit;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadUtilsTest {

    static Bundle withCustom(String custom) {
        Bundle bundle = new Bundle();
        bundle.putString("custom", custom);
        return bundle;
    }

    @Test
    public void recognisesAPushPayloadsCustomBundle() throws Exception {
        // A custom entry holding JSON with an i key is recognised.
        assertTrue(PayloadUtils.isOneSignalBundle(withCustom("{\"i\":\"n-1\"}")));
        assertFalse(PayloadUtils.isOneSignalBundle(withCustom("{\"a\":1}")));
        // Text that is not JSON is rejected rather than thrown out as an error.
        assertFalse(PayloadUtils.isOneSignalBundle(withCustom("not json")));
        Bundle other = new Bundle();
        other.putString("title", "x");
        assertFalse(PayloadUtils.isOneSignalBundle(other));
        // A null bundle is rejected as well.
        assertFalse(PayloadUtils.isOneSignalBundle(null));
        // JSON without the id key gives null.
        assertNull(PayloadUtils.extractCustomId(new JSONObject("{\"title\":\"x\"}")));
    }

    @Test
    public void convertsDurations() {
        // 1500 ms to seconds gives 1, so the conversion truncates rather than rounds.
        assertEquals(1, PayloadUtils.convertDuration(1500, DurationUnit.MILLISECONDS, DurationUnit.SECONDS));
        // 2 minutes is 2 × 60 × 1000 = 120000 ms.
        assertEquals(120_000, PayloadUtils.convertDuration(2, DurationUnit.MINUTES, DurationUnit.MILLISECONDS));
    }
}
