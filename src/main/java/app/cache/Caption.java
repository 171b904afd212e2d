package app.cache;

import media.BundleParser;

/** One caption: its text, read back from the bundle it was sent in. */
public final class Caption implements BundleParser {
    public static final String FIELD_TEXT = Integer.toString(0, 36);
    /**
     * A bundle without FIELD_TEXT, the key "0", gives a Caption with null text.
     */
    public static final BundleParser.Creator FACTORY = bundle -> new Caption(bundle.getCharSequence(FIELD_TEXT));

    public final CharSequence text;

    public Caption(CharSequence text) {
        this.text = text;
    }
}
