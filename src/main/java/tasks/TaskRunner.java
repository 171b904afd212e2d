/*
 * Marker type with no methods; HandlerTaskRunner implements it.
 */
package tasks;

public interface TaskRunner {
}
