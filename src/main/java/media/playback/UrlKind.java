/*
 * Small static helpers: joining five strings in order, getting ad type ordinals from AdTypes, and
 * mapping kinds 1 to 3 to labels.
 */
package media.playback;

import AdSupport.AdTypes;

public final class UrlKind {

    /**
     * Returns the builder rather than a String, so callers can keep appending. A null argument is
     * appended as the text null.
     */
    public static StringBuilder concatStrings(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static int[] _values() {
        return AdTypes.ordinals(8);
    }


    /**
     * Only kinds 1 to 3 are accepted. Any other value throws NullPointerException.
     */
    public static String toLabel(final int kind) {
        if (kind == 1) {
            return "webview";
                        } else if (kind == 2) {
                return "browser";
                        } else if (kind == 3) {
                                   return "replacement";
        }
        throw null;
                                   }
}
