/*
 * Round-trips stream metadata through a Parcel, then checks that the restored copy equals the
 * original, keeps its URL, and sets its title on an item details builder.
 */
package app.icy;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import app.player.ItemDetails;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IcyMetadataTest {
    @Test
    public void travelsThroughAParcelAndGivesItsTitleToTheItem() {
        byte[] raw = "StreamTitle='Song';StreamUrl='http://x';".getBytes();
        IcyMetadata icy = new IcyMetadata(raw, "Song", "http://x");
        Parcel parcel = Parcel.obtain();
        icy.writeToParcel(parcel, 0);
        // The parcel's position must go back to the start before the creator can read back what
        // was written.
        parcel.setDataPosition(0);
        IcyMetadata read = IcyMetadata.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(icy, read);
        assertEquals("http://x", read.url);
        ItemDetails.Builder builder = new ItemDetails.Builder();
        read.applyTo(builder);
        assertEquals("Song", builder.build().title);
    }
}
