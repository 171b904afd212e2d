package bidi;

/**
 * Marker for a strategy that decides the direction of a piece of text.
 */
public interface TextDirectionOption {
}
