/*
 * Joins a string, int, string and int into one string.
 */
package text;

public final class Strings {

    private Strings() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
