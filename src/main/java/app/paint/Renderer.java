/*
 * Empty marker interface with no methods to implement.
 */
package app.paint;

public interface Renderer {}
