package ime.content;

import android.view.inputmethod.EditorInfo;

public final class EditorMimeTypes {

    /**
     * Set the MIME types supported by the IME or editor.
     *
     * @param editorInfo editor information of {@link android.view.inputmethod.EditorInfo}
     * @param mimeTypes  MIME type filters to match the MIME type of the inserted
     *                   multimedia data content
     */
    public static void setContentMimeTypes(final EditorInfo editorInfo,
                                           final String[] mimeTypes) {
        // Stores the array reference itself, so later changes to mimeTypes show through
        // editorInfo.
        editorInfo.contentMimeTypes = mimeTypes;
    }

}
