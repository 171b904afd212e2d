package media;

/** The player as its listeners see it. */
public interface SourceInfo {
    interface Listener {
        void onReleased();
    }
}
