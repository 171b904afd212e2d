package ime.content;

import android.view.WindowInsetsController;
import android.view.inputmethod.EditorInfo;

public final class InputCompat {
    public static void setLightBars(
             WindowInsetsController controller) {
            // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, and value 0 clears it. This call needs
            // API 30.
            controller.setSystemBarsAppearance(0, 16);
        }

    public static void setInitialSurroundingSubText(final EditorInfo editorInfo, final CharSequence subText) {
        // subText is taken to begin at offset 0 of the editor text. This call needs API 30.
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }

}
