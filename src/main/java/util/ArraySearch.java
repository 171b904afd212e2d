package util;

import java.util.Arrays;

/** Binary searches in sorted arrays. */
public final class ArraySearch {
    /**
     * The index of the last element not greater than value; -1 if there is none (0 when
     * stayInBounds).
     */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // Insertion point minus one: for [10, 20, 30] and 25, binarySearch gives -3 and -(-3 +
            // 2) = 1.
            index = -(index + 2);
        } else {
            // With duplicates, moves on to the last equal element.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * The index of the first element greater than value; array.length if there is none
     * (array.length - 1 when stayInBounds).
     */
    public static int ceilingIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // Insertion point: for [10, 20, 30] and 25, ~(-3) = 2.
            index = ~index;
        } else {
            // Moves past every equal element so the result is strictly greater.
            while (index < array.length && array[index] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }
}
