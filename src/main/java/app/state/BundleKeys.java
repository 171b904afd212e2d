package app.state;

/** Keys shared by the bundled values. */
public final class BundleKeys {
    /**
     * The base-36 string of 0, which is "0". Other keys in the same bundle must not reuse it.
     */
    public static final String TYPE_KEY = Integer.toString(0, 36);
}
