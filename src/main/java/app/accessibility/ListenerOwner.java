package app.accessibility;

/**
 * Owns the layout that a TouchExplorationListener updates.
 */
public interface ListenerOwner {
}
