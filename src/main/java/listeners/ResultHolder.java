package listeners;

/**
 * Marker for the pending splash step that AppState keeps (SplashLaunchTask).
 */
public interface ResultHolder {
}
