package cache;

import java.io.File;

import ads.AdCacheLoader;
import events.CacheEventListener;

/**
 * A cache of files on disk, keyed by AdCacheLoader.
 */
public interface FileCache {
    /** Hands the entry for key to listener. */
    void onEvent(AdCacheLoader key, CacheEventListener listener);

    /** The cached file for key, or null when there is none. */
    File getFile(AdCacheLoader key);
}
