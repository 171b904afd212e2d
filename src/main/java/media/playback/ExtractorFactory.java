package media.playback;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ac;

import java.util.Map;

import extractor.MediaExtractor;
import extractor.MediaSourceFactoryHook;
import extractors.AdaptiveExtractor;

public final class ExtractorFactory implements g_2.a_2,
        MediaSourceFactoryHook {

    /**
     * Every call builds a new array and a new AdaptiveExtractor, so extractors are never shared
     * between calls.
     */
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new AdaptiveExtractor()};
    }

    @Override
    public final MediaExtractor[] createExtractors(Uri uri, Map map) {
        // The Uri and the map are ignored, so every source gets the same extractor set.
        return createExtractors();
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return ac.do_(bundle);
    }
}
