package textinput;

import app.accessibility.ListenerOwner;

/**
 * Hands its input layout to touch exploration listeners.
 */
public final class InputListenerOwner implements ListenerOwner {
    /**
     * Final, so listeners always get the layout passed at construction.
     */
    public final InputLayout layout;

    public InputListenerOwner(InputLayout layout) {
        this.layout = layout;
    }
}
