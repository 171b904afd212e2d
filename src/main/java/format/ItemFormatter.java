package format;

import functions.Transform;

/**
 * Turns a collection element into the text joinToString appends.
 */
public interface ItemFormatter extends Transform {
}
