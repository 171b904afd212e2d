/*
 * Returns the fixed radix 10 after checking it against Character.MIN_RADIX and MAX_RADIX, throwing
 * IllegalArgumentException naming both bounds if it falls outside.
 */
package v4;

/**
 * The radix check run before parsing decimal digits.
 */
public final class Radix {
    public static int checkDecimal() {
        int radix = 10;
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
