package extractor;

import android.net.Uri;

import java.util.Map;

/** Gives the extractors to try on a uri. */
public interface MediaSourceFactoryHook {
    /**
     * Returns the candidate extractors for uri; responseHeaders is an untyped Map.
     */
    MediaExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
