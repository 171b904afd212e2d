/*
 * Bit helpers over int flags: OR-combining up to three values and masking the low three bits or
 * the bit of value 32.
 */
package app.bundles;

import android.annotation.SuppressLint;

@SuppressLint("WrongConstant")
public final class FlagUtils {
    public static int combineFlags(int first, int second, int third) {
        return first | second | third;
    }

    /**
     * Keeps the low three bits; for example 13 (binary 1101) gives 5.
     */
    public static int maskType(int flags) {
        return flags & 7;
    }

    /**
     * OR with two zeros returns the flags unchanged.
     */
    public static int flagsOf(int flags) {
        return combineFlags(flags, 0, 0);
    }

    /**
     * Returns 32 when that bit is set, else 0; for example 40 gives 32.
     */
    public static int maskBit(int flags) {
        return 32 & flags;
    }
}
