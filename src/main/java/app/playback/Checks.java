package app.playback;

/** State and argument checks of the player code. */
public final class Checks {
    /**
     * Both checks throw without a message, so the stack trace is the only clue to which check
     * failed.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
