package app.util;

import java.util.Objects;

/**
 * Null-safe equality and hashing helpers.
 */
public final class ObjectUtil {

    /**
     * Compare two values for determine they are equals.
     *
     * @param a First Object to compare.
     * @param b Second Object to compare.
     * @return Equality.
     */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls or the same reference are equal; a null first argument never equals a non-null
        // second.
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Computes a hash code over the given values.
     *
     * @param values Values to hash.
     * @return The hash value computed from given values.
     */
    public static int hash(Object... values) {
        // The result depends on argument order.
        return Objects.hash(values);
    }
}
