package app.offline;

import app.player.BundleParser;

/** A stream key: period, group and stream index. */
public final class IntTriple implements BundleParser {
    public static final String KEY_FIRST = Integer.toString(0, 36);
    public static final String KEY_SECOND = Integer.toString(1, 36);
    public static final String KEY_THIRD = Integer.toString(2, 36);

    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
