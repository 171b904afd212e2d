/*
 * Static helpers for two platform calls: clearing the light navigation bar appearance, and setting
 * an editor's initial surrounding text.
 */
package ime.content;

import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

public final class InputCompat {
    public static void setLightBars(
             WindowInsetsController controller) {
            // Value 0 clears the mask. This call needs API 30.
            controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }

    public static void setInitialSurroundingSubText(final EditorInfo editorInfo, final CharSequence subText) {
        // The offset 0 tells the IME that subText begins at the start of the editor's full text.
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

}
