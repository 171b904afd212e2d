package player;

/** Listener of a player's changes. */
public interface PlayerListener {
    /**
     * Takes no argument, so listeners read the changed state themselves.
     */
    void onChanged();

    /**
     * Kind has no constants, so no value of it can exist.
     */
    enum Kind {
    }
}
