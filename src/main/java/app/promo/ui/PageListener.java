/*
 * PageCallback with no members of its own, which MoreAppsDialog.setupPager attaches to its pager
 * adapter.
 */
package app.promo.ui;

public final class PageListener implements callbacks.PageCallback
{
}
