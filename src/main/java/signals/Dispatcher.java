package signals;

/** Sends signals to its receivers. */
public final class Dispatcher {
    public interface Receiver {
        /**
         * Signal has no fields; only the call tells the receiver something happened.
         */
        void onSignal(Signal signal);
    }
}
