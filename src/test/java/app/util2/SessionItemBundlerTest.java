package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.os.Bundle;
import app.offline.StreamKey;
import app.player.RendererHolder;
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
        ArrayList<Bundle> keys = new ArrayList<>();
        keys.add(key);
        Bundle bundle = new Bundle();
        bundle.putParcelable(RendererHolder.Item.KEY_URI, Uri.parse("file:///a.mp4"));
        bundle.putString(RendererHolder.Item.KEY_TITLE, "video/mp4");
        bundle.putParcelableArrayList(RendererHolder.Item.KEY_RATINGS, keys);

        RendererHolder.Item item = (RendererHolder.Item) new SessionItemBundler().fromBundle(bundle);

        assertEquals(Uri.parse("file:///a.mp4"), item.uri);
        assertEquals("video/mp4", item.mimeType);
        assertNull(item.header);
        StreamKey read = (StreamKey) item.streamKeys.get(0);
        assertEquals(3, read.streamIndex);
        assertEquals(0, item.tracks.size());
    }
}
