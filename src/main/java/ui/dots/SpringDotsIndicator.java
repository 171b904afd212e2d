package ui.dots;

import android.widget.ImageView;

import androidx.dynamicanimation.animation.SpringAnimation;

import java.util.List;

/**
 * A dots indicator whose selection is a view moved along the dots by a spring; the library's
 * SpringDotsIndicator keeps these members to itself.
 */
public interface SpringDotsIndicator {
    List<ImageView> getDots();

    float getDotsSize();

    float getDotsSpacing();

    /** The spring on the selection's x, or null before it is set up. */
    SpringAnimation getDotIndicatorXSpring();
}
