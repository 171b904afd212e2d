package db;

/**
 * Finds a cursor's columns by name.
 */
public interface CursorColumnResolver {
}
