/*
 * Single-method callback that is handed an exception.
 */
package app.event;

public interface ErrorListener {
	void onError(Exception e);
}
