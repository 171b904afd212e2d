/*
 * Receives a load failure as a message string.
 */
package callbacks;

public interface LoadErrorListener {
    void onLoadError(String message);
}
