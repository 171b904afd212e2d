package cache;

import java.io.File;

import ads.CacheKey;
import events.CacheEventListener;

/**
 * A cache of files on disk, keyed by CacheKey.
 */
public interface FileCache {
    /** Hands the entry for key to listener. */
    void onEvent(CacheKey key, CacheEventListener listener);

    /** The cached file for key, or null when there is none. */
    File getFile(CacheKey key);
}
