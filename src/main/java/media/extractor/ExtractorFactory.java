/*
 * Static helpers for extractor arrays: one asks the given factory for its extractors, and the
 * other returns a zero-length array.
 */
package media.extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

/**
 * Builds extractor arrays through the SDK's l_2 factory.
 */
public final class ExtractorFactory {

    public static h_2[] createExtractorsFor(l_2 factory, Uri uri, Map headers) {
        return factory.createExtractors();
    }

    public static h_2[] createEmptyExtractors() {
        return new h_2[0];
    }
}
