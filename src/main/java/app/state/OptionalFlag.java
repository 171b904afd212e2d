/*
 * Stores a flag together with whether it was given. Bundle keys 1 and 2 name its entries.
 */
package app.state;

/** A boolean that may be unset. */
public final class OptionalFlag implements BundleParser {
    /**
     * Base 36 of 1 and 2 gives "1" and "2", distinct from BundleKeys.TYPE_KEY, which is "0".
     */
    public static final String KEY_HAS_VALUE = Integer.toString(1, 36);
    public static final String KEY_VALUE = Integer.toString(2, 36);

    public final boolean hasValue;
    public final boolean value;

    /**
     * Unset: value is false and carries no meaning while hasValue is false.
     */
    public OptionalFlag() {
        this.hasValue = false;
        this.value = false;
    }

    public OptionalFlag(boolean value) {
        this.hasValue = true;
        this.value = value;
    }
}
