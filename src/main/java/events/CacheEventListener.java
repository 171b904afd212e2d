package events;

/**
 * Receives the cache's events for one entry, as when the entry is written.
 */
public interface CacheEventListener {
}
