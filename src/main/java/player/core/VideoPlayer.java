package player.core;

/** The player and the component it hands to its parts; value is the state they report. */
public final class VideoPlayer {
    public int value;

    /** A part of the player, with the player it belongs to. */
    public final class Component {
        /**
         * Component is an inner class, so every instance holds its VideoPlayer, exposed here as
         * outer.
         */
        public final VideoPlayer outer = VideoPlayer.this;
    }
}
