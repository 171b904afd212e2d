package app.collect;

public class MapHelpers extends BaseObject {

    /**
     * The initial capacity that holds expectedSize entries without a rehash at the 0.75 load
     * factor; small and negative sizes pass through almost unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            // E.g. 12 gives (int)(12 / 0.75 + 1) = 17; from 2^30 upward the result is
            // Integer.MAX_VALUE.
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

}
