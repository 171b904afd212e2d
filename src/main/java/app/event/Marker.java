/*
 * Generic interface with no methods, so implementing it only tags a type.
 */
package app.event;

public interface Marker<T> {
}
