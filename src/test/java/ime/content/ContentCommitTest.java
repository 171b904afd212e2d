/*
 * Checks that content committed through ContentCommitConnection reaches the listener set on the
 * view with ViewCompat.
 */
package ime.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitTest {

    @Test
    public void committedContentReachesTheViewsReceiver() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<ContentInfoCompat> received = new ArrayList<>();
        // Returning null tells the view that the listener consumed the whole payload.
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return null;
        });
        Uri content = Uri.parse("content://pics/1");
        Uri link = Uri.parse("https://example.com/1");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("pic", new String[] {"image/png"}), link);
        // The first argument is null, so the connection is given only the callback that holds the
        // view.
        ContentCommitConnection connection = new ContentCommitConnection(null, new ContentCommitCallback(view));
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(1, received.size());
        assertEquals(content, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(link, received.get(0).getLinkUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
    }
}
