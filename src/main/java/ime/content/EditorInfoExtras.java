package ime.content;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class EditorInfoExtras {

    /**
     * Key strings follow the androidx EditorInfoCompat names. Readers must use exactly these
     * strings to find the values.
     */
    private static final String CONTENT_SURROUNDING_TEXT_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";
    private static final String CONTENT_SELECTION_HEAD_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";
    private static final String CONTENT_SELECTION_END_KEY =
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

    /**
     * A single shared zero-length array.
     */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * Puts the text around the cursor and the selection bounds into the
     * {@code extras} {@link android.os.Bundle} of the editor information.
     *
     * @param editorInfo    editor information of {@link android.view.inputmethod.EditorInfo}
     * @param text          the surrounding text around the cursor, or {@code null}
     * @param selectionHead the selection head position
     * @param selectionEnd  the selection end position
     */
    public static void setSurroundingText(final EditorInfo editorInfo,
                                          final CharSequence text, int selectionHead, int selectionEnd) {
        // Extras are created on demand. Entries already in the Bundle stay; only these three keys
        // are overwritten.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Copies the text with its spans, so later edits to the caller's text are not seen. No
        // length limit is applied. A null text is stored as null under the key.
        SpannableStringBuilder truncated = (text != null) ? new SpannableStringBuilder(text)
                : null;
        editorInfo.extras.putCharSequence(CONTENT_SURROUNDING_TEXT_KEY, truncated);
        // Head and end are stored as given, with no check against the text length.
        editorInfo.extras.putInt(CONTENT_SELECTION_HEAD_KEY, selectionHead);
        editorInfo.extras.putInt(CONTENT_SELECTION_END_KEY, selectionEnd);
    }

}
