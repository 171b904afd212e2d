package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener of MoreAppsDialog's screenshot pager; it reacts to no page event.
 */
public final class PageChangeHandler extends ViewPager.SimpleOnPageChangeListener {
    public final ViewPager viewPager;

    /**
     * The pager is only stored; no callback is overridden, so page events change nothing.
     */
    public PageChangeHandler(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
