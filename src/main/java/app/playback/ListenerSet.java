package app.playback;

/**
 * The listener set of the player's event side: each event is an Action run on every listener,
 * and an IterationAction runs once per listener after a batch, with the flags of the events sent.
 */
public final class ListenerSet {
    public interface Action {
        void invoke(Object listener);
    }

    public interface IterationAction {
        /**
         * flags holds the events of the batch just delivered to listener.
         */
        void dispatch(Object listener, FlagSet flags);
    }
}
