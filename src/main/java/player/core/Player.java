package player.core;

/** The player as its listeners see it. */
public interface Player {
    interface Listener {
        /**
         * Receives only the new int value, not the old one.
         */
        void onValueChanged(int value);
    }
}
