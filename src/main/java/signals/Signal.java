package signals;

/** A signal sent to receivers. */
public final class Signal {
}
