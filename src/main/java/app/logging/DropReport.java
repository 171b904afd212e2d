package app.logging;

/** Why events were dropped before they were sent. */
public final class DropReport {
    public enum Reason {
        /**
         * Events were dropped after the retry limit was reached.
         */
        MAX_RETRIES_REACHED
    }
}
