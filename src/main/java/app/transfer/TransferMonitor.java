package app.transfer;

/** Watches data transfers to estimate bandwidth. */
public interface TransferMonitor {
    /**
     * No methods are declared, so an implementation overrides nothing.
     */
    interface Listener {
    }
}
