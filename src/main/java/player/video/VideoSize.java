/*
 * Holds a video's width, height, rotation in degrees and pixel aspect ratio, with KEY_* constants
 * naming where each value sits in a Bundle.
 */
package player.video;

import player.core.BundleParser;

/** A video's size, its rotation still to apply and its pixel aspect ratio. */
public final class VideoSize implements BundleParser {
    public static final String KEY_WIDTH = Integer.toString(0, 36);
    public static final String KEY_HEIGHT = Integer.toString(1, 36);
    public static final String KEY_ROTATION = Integer.toString(2, 36);
    public static final String KEY_PIXEL_RATIO = Integer.toString(3, 36);

    public final int width;
    public final int height;
    public final int rotationDegrees;
    /**
     * The ratio of a pixel's width to its height; a value of 2.0 means each pixel is twice as wide
     * as it is tall.
     */
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int rotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
