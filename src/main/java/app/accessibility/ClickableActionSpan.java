package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A {@link ClickableSpan} that performs the action specified by actionId on the node specified
 * by node when clicked.
 */
public final class ClickableActionSpan extends ClickableSpan {

    /** The ID of this span, passed to the action as an argument. */
    public final int spanId;
    public final AccessNode node;
    public final int actionId;

    public ClickableActionSpan(int spanId, AccessNode node, int actionId) {
        this.spanId = spanId;
        this.node = node;
        this.actionId = actionId;
    }

    /**
     * Runs the action on the node's platform info and passes spanId under the clickable-span
     * argument key, so the action can tell which span was clicked.
     */
    @Override public final void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        node.info.performAction(actionId, arguments);
    }

}
