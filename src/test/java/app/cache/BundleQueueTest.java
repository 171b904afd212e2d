/*
 * Checks that BundleQueue decodes a parcelled Bundle of captions into a subtitle starting at the
 * input buffer's time. The test takes an input buffer, fills it, hands it back with onBuffer, and
 * polls the output.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleQueueTest {
    @Test
    public void decodesTheCuesOfABundleShownFromItsTime() throws Exception {
        Bundle caption = new Bundle();
        caption.putCharSequence(Caption.FIELD_TEXT, "hi");
        ArrayList<Bundle> captions = new ArrayList<>();
        captions.add(caption);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", captions);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The Bundle is marshalled from a Parcel, and the caption list sits under the key "c".
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        BundleQueue decoder = new BundleQueue();
        InputBuffer input = (InputBuffer) decoder.acquire();
        input.data = ByteBuffer.wrap(bytes);
        input.timeUs = 5_000L;
        decoder.onBuffer(input);
        OutputBuffer output = (OutputBuffer) decoder.poll();

        // Nothing is shown 1 µs before the buffer time of 5000 µs.
        assertTrue(output.subtitle.getFormats(4_999L).isEmpty());
        assertEquals("hi", output.subtitle.getFormats(5_000L).get(0).text.toString());
        assertEquals(5_000L, output.subtitle.getTimeUs(0));
    }
}
