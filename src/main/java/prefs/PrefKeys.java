/*
 * Appends the decimal index to key: ("score", 3) gives "score3".
 */
package prefs;

public final class PrefKeys {
    public static String indexedKey(String key, int index) {
        return key + index;
    }
}
