/*
 * Builds a media item bundle by hand, with a URI, a MIME type and one stream key nested as its own
 * Bundle. The bundler must restore each of these fields and leave the absent ones empty or null.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import app.offline.StreamKey;
import app.player.MediaItem;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionItemBundlerTest {
    @Test
    public void readsAnItemWithItsStreamKeys() {
        Bundle key = new Bundle();
        key.putInt(StreamKey.FIELD_PERIOD_INDEX, 1);
        key.putInt(StreamKey.FIELD_GROUP_INDEX, 2);
        key.putInt(StreamKey.FIELD_STREAM_INDEX, 3);
        // Stream keys travel as a list of bundles, each holding its period, group and stream
        // index.
        ArrayList<Bundle> keys = new ArrayList<>();
        keys.add(key);
        Bundle bundle = new Bundle();
        bundle.putParcelable(MediaItem.Item.KEY_URI, Uri.parse("file:///a.mp4"));
        bundle.putString(MediaItem.Item.KEY_MIME_TYPE, "video/mp4");
        bundle.putParcelableArrayList(MediaItem.Item.KEY_STREAM_KEYS, keys);

        MediaItem.Item item = (MediaItem.Item) new SessionItemBundler().fromBundle(bundle);

        assertEquals(Uri.parse("file:///a.mp4"), item.uri);
        assertEquals("video/mp4", item.mimeType);
        // No DRM configuration was put in the bundle, so it comes back null.
        assertNull(item.drmConfiguration);
        StreamKey read = (StreamKey) item.streamKeys.get(0);
        assertEquals(3, read.streamIndex);
        // Tracks were never put in the bundle and read back as an empty list, not null.
        assertEquals(0, item.tracks.size());
    }
}
