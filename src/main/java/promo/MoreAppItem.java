package promo;

/**
 * One promoted app as stored by aid.AdListLoader; every field is "" rather than null.
 */
public class MoreAppItem {
    /**
     * Fields start as "", not null; they are public, so later code can still set null.
     */
    public String name = "";
    public String packageName = "";
    public String iconUrl = "";
    public String previewUrl = "";
    public String description = "";
    public String url = "";
}
