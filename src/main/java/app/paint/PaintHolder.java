/*
 * Holds the paints, path and derived colors for one drawing. setColor turns a base color into
 * three alpha variants and applies the variant with alpha 68 to shadowPaint. The fill, stroke and
 * clip paints are set up once in the constructor. The static color and stop arrays are shared by
 * all instances.
 */
package app.paint;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class PaintHolder {

    public static final int[] threeColors = new int[3];
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public int alpha;
    public int color;
    public int shadowColor;
    public final Path path = new Path();
    public final Paint fillPaint;
    public final Paint shadowPaint;
    public final Paint strokePaint;
    public final Paint clipPaint;

    public PaintHolder() {
        Paint paint = new Paint();
        this.fillPaint = paint;
        this.shadowPaint = new Paint();
        // setColor needs shadowPaint to exist already.
        setColor(Color.BLACK);
        paint.setColor(Color.TRANSPARENT);
        // clipPaint copies this paint after FILL is set.
        this.strokePaint = new Paint(Paint.DITHER_FLAG);
        this.strokePaint.setStyle(Paint.Style.FILL);
        this.clipPaint = new Paint(this.strokePaint);
    }

    public final void setColor(int baseColor) {
        // Only the RGB part of baseColor is kept and its alpha is replaced. For example, black
        // gives 0x44000000 for color, 0x14000000 for shadowColor and a fully transparent value for
        // alpha.
        this.color = ColorUtils.setAlphaComponent(baseColor, 68);
        this.shadowColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.alpha = ColorUtils.setAlphaComponent(baseColor, 0);
        this.shadowPaint.setColor(this.color);
    }
}
