/*
 * Converts between integer codes 1 to 4 and four position names in both directions, and serves as
 * a callback whose invoke casts the given listener to an.b_2 and calls b on it.
 */
package app.bundles;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class BannerPosition implements p_2.a_2 {
    /**
     * Any code outside 1 to 4, such as 0 or -1, yields the four-character string "null", not a
     * null reference.
     */
    public static String nameOf(int code) {
        if (code == 1) {
            return "TOP_BANNER";
        }
        if (code == 2) {
            return "BOTTOM_BANNER";
        }
        if (code == 3) {
            return "CENTER_MODAL";
        }
        if (code == 4) {
            return "FULL_SCREEN";
        }
        return "null";
    }

    /**
     * Inverse of nameOf for the four names, matched case-sensitively with equals, so "top_banner"
     * does not match; a null name throws NullPointerException and any other string throws
     * IllegalArgumentException.
     */
    public static int codeOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("TOP_BANNER")) {
            return 1;
        }
        if (name.equals("BOTTOM_BANNER")) {
            return 2;
        }
        if (name.equals("CENTER_MODAL")) {
            return 3;
        }
        if (name.equals("FULL_SCREEN")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(name));
    }

    /**
     * A listener that is not an an.b_2 makes the cast throw ClassCastException.
     */
    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object listener) {
        ((an.b_2) listener).b();
    }
}
