/*
 * An empty Variant implementation that adds no state of its own.
 */
package cache;

import style.Variant;

public final class AlternateVariant implements Variant {
}
