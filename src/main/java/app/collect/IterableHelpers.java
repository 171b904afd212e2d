package app.collect;

/**
 * Declares no members of its own; BaseCollection extends it.
 */
public class IterableHelpers {
}
