package textinput;

import android.view.View;
import android.widget.TextView;

/**
 * A text field with an icon beside it.
 */
public final class InputLayout {
    /**
     * Both views are final, set once here and never replaced.
     */
    public final TextView editText;
    public final View iconView;

    public InputLayout(TextView editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }
}
