package app.source;

/** The player as its listeners see it. */
public interface Player {
    /** A playback position: the window and period it is in and the time in each. */
    final class PositionInfo {
    }

    /** The commands the player offers. */
    final class Commands {
    }

    /**
     * No methods are declared, so an implementation overrides nothing.
     */
    interface Listener {
    }
}
