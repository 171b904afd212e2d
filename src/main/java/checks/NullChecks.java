package checks;

/**
 * Null checks that compiled Kotlin code makes on parameters, platform-call results and captured values.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** A non-null parameter received null. */
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** A platform call that must not return null did. */
    public static void checkExpression(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * The exception carries the message exactly as given, with no text added.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Two nulls are equal, and null never equals a non-null value. Otherwise first's equals
     * decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
