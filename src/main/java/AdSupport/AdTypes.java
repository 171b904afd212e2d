package AdSupport;

/** The ordinals of an int-coded enum: 1 to count. */
public final class AdTypes {
    /**
     * Count 3 gives {1, 2, 3}; 0 gives an empty array; a negative count throws.
     */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
