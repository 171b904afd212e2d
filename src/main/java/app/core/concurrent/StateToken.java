package app.core.concurrent;

/**
 * A named marker object for lock-free state machines: compared by identity, printed by its name.
 */
public final class StateToken {

    public final String symbol;

    public StateToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // E.g. new StateToken("UNDECIDED") prints as <UNDECIDED>.
        return "<" + symbol + ">";
    }
}
