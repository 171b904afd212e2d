/*
 * Slides the spring-driven selection indicator to a possibly fractional dot position, computing
 * the target x from the selected dot's parent left edge plus position times the dot pitch.
 */
package ui.dots

import android.view.ViewGroup

class SpringDotsAnimator(
    val indicator: SpringDotsIndicator,
) : DotsAnimator() {
    override fun animateToPosition(position: Float, selectedPosition: Int) {
        // The pitch is one dot plus spacing on both sides; with size 16 and spacing 4 it is 24, so
        // position 1.5 lands 36 past the left edge.
        val dotPitch = indicator.dotsSize + indicator.dotsSpacing * 2
        val dot =  indicator.dots[selectedPosition]
        val x: Float = (dot.parent as ViewGroup).left + dotPitch * position
        indicator.dotIndicatorXSpring?.animateToFinalPosition(x)
    }

    override fun getCount(): Int = indicator.dots.size

    override fun onReset() {}

}
