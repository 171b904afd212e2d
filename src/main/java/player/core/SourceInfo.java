package player.core;

/** The player as its listeners see it. */
public interface SourceInfo {
    interface Listener {
        void onValueChanged(int value);
    }
}
