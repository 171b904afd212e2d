package promo;

/**
 * One promoted video as stored by aid.AdListLoader; every field is "" rather than null.
 */
public class PromoVideoItem {
    /**
     * Fields start as "", not null; they are public, so later code can still set null.
     */
    public String title = "";
    public String iconUrl = "";
    public String previewUrl = "";
    public String thumbnailUrl = "";
    public String videoUrl = "";
    public String channelUrl = "";
    public String headline = "";
}
