/*
 * Checks LookupInterpolator on a five-value table whose entries sit 0.25 apart on the input axis.
 */
package view.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookupInterpolatorTest {

    @Test
    public void interpolatesBetweenTableValues() {
        LookupInterpolator interpolator = new LookupInterpolator(new float[] {0f, 0.5f, 1f, 0.25f, 1f}) {};
        // 0.6 lies 0.4 of the way from the entry at 0.5 (value 1) to the entry at 0.75 (value
        // 0.25), giving 1 - 0.4 × 0.75 = 0.7. Inputs at or past either end take the end values.
        assertEquals(0.7f, interpolator.getInterpolation(0.6f), 1e-5f);
        assertEquals(0.25f, interpolator.getInterpolation(0.125f), 1e-5f);
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
    }
}
