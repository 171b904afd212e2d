/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.bridge;

public final class SyncException extends Exception {
    public SyncException(String msg) {
        super(msg);
    }

    public SyncException(String msg, Exception cause) {
        super(msg, cause);
    }
}
