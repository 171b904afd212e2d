package app.source;

/** The ads of a media source. */
public final class AdContainer {
    /**
     * No methods are declared, so any class can implement it as a marker.
     */
    public interface Listener {
    }
}
