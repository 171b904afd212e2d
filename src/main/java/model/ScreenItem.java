package model;

/**
 * One MotyaScreen row: the screenshot links of one app, joined with ",".
 */
public class ScreenItem {
    public final String links;

    /**
     * The string is kept whole; splitting it on "," is left to whoever reads links.
     */
    public ScreenItem(String links) {
        this.links = links;
    }
}
