package ads;

/**
 * The key a file cache stores an entry under.
 */
public interface CacheKey {
}
