package lifecycle;

/** Holds what must be released when its owner ends. */
public final class Registry {
    public interface Releasable {
        /**
         * Called once the owner ends, to free what the object holds.
         */
        void release();
    }
}
