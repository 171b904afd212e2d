package media;

/** The player as its listeners see it. */
public interface Player {
    interface Listener {
        /**
         * Called once the player has been released.
         */
        void onReleased();
    }
}
