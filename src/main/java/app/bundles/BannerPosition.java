package app.bundles;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p_2;

public final class BannerPosition implements p_2.a_2 {
    /**
     * Inverse of codeOf for 1 to 4. Any other code yields the text "null", which codeOf rejects.
     */
    public static String nameOf(int i) {
        if (i == 1) {
            return "TOP_BANNER";
        }
        if (i == 2) {
            return "BOTTOM_BANNER";
        }
        if (i == 3) {
            return "CENTER_MODAL";
        }
        if (i == 4) {
            return "FULL_SCREEN";
        }
        return "null";
    }

    /**
     * Matching is exact and case-sensitive. Null throws NullPointerException, and unknown names
     * throw IllegalArgumentException.
     */
    public static int codeOf(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("TOP_BANNER")) {
            return 1;
        }
        if (str.equals("BOTTOM_BANNER")) {
            return 2;
        }
        if (str.equals("CENTER_MODAL")) {
            return 3;
        }
        if (str.equals("FULL_SCREEN")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.onesignal.WebViewManager.Position.".concat(str));
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        ((an.b_2) obj).b();
    }
}
