/*
 * Interpolator that maps an input from 0 to 1 onto a table of evenly spaced samples, interpolating
 * linearly between neighbouring samples.
 */
package view.animation;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Spacing between samples on the input axis; 5 values give a step of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // The ends return exactly 1 and 0, not the table's last and first values.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // Clamped so segment + 1 stays in range; input 0.6 with 5 values gives segment 2.
        int segment = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float step = this.step;
        float position = segment * step;
        float start = values[segment];
        // For input 0.6 over 5 values, position is 0.5 and the fraction is 0.4, so the result is
        // values[2] plus 0.4 of the gap to values[3].
        return start + (values[segment + 1] - start) * ((input - position) / step);
    }
}
