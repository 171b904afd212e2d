/*
 * A callback interface that declares no methods.
 */
package callbacks;

public interface PageCallback {
}
