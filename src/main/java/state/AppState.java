package state;

import listeners.ResultHolder;

/**
 * The splash step waiting on the promotion load; read when the load ends or fails.
 */
public final class AppState {
    /**
     * Static, so only one pending result is held; setting another replaces it.
     */
    public static ResultHolder pendingResult;
}
