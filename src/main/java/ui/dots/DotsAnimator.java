package ui.dots;

import androidx.viewpager.widget.ViewPager;

/**
 * Moves a dots indicator's selection with a pager's scroll: a scroll of offset past page position
 * animates the selection to position + offset; a page outside the dots resets it.
 */
public abstract class DotsAnimator implements ViewPager.OnPageChangeListener {

    public abstract void animateToPosition(float position, int selectedPosition);

    public abstract int getCount();

    public abstract void onReset();

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A position outside the dots resets instead of animating, e.g. a pager with more pages
        // than dots.
        if (position < 0 || position >= getCount()) {
            onReset();
            return;
        }
        // Position 2 at offset 0.25 animates to 2.25, with 2 as the selected position.
        animateToPosition(position + positionOffset, position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
