/*
 * Holds one int array of attribute ids, starting with the platform minimum width and height
 * attributes.
 */
package app.view;

public final class AttrIds {
    public static final int[] attrIds = {android.R.attr.minWidth, android.R.attr.minHeight, 2130968797, 2130968798, 2130968799, 2130968801, 2130968802,
            2130968803, 2130968970, 2130968971, 2130968973, 2130968974, 2130968976};
}
