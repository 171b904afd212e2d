/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package listeners;

public interface NativeListener {
}
