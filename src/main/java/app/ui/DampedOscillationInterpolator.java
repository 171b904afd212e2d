/*
 * Maps animation time to a curve that starts at 1, dips to about 0.865 at t = 0.1, rises slightly
 * above 1 near t = 0.3, and settles: by t = 1 it is within 1e-8 of 1.
 */
package app.ui;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator {

    public final double decay = 0.05;
    public final double frequency = 15.0;

    // 1 - e^(-t / decay) * sin(frequency * t): a quickly settling bounce
    @Override
    public float getInterpolation(float proportionOfTime) {
        return (float) (1.0 + -1.0 * Math.pow(Math.E, -proportionOfTime / decay) * Math.sin(frequency * proportionOfTime));
    }
}
