/*
 * Interpolates between two Float values with the platform FloatEvaluator, but snaps any result
 * below 0.1 to zero.
 */
package material.fab;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ClampedFloatEvaluator implements TypeEvaluator {

    public final FloatEvaluator evaluator;

    public ClampedFloatEvaluator() {
        evaluator = new FloatEvaluator();
    }

    @Override
    public Object evaluate(
        float fraction,
        Object from,
        Object to
    ) {
        float clampPoint =
            0.10F;

        // from and to must be Float, or the casts throw ClassCastException.
        Float value =
            evaluator.evaluate(
                fraction,
                (Float) from,
                (Float) to
            );

        // For example, going from 0 to 1, fraction 0.05 gives 0.05, which becomes 0, while 0.5
        // stays 0.5. Negative results are zeroed too.
        if (value < clampPoint) {
            value = 0f;
        }

        return value;
    }
}
