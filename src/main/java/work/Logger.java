package work;

/**
 * The constraint code's logger. Its debug calls carry no message, so they write nothing.
 */
public final class Logger {
    private static final Logger instance = new Logger();
    private static final int MAX_TAG_LENGTH = 23;

    private Logger() {
    }

    public static Logger get() {
        return instance;
    }

    /** "WM-" and name, cut to the 23 characters android.util.Log accepts as a tag. */
    public static String createTag(String name) {
        String tag = "WM-" + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void debug() {
    }
}
