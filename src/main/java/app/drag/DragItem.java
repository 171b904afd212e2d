/*
 * Empty final class with no fields or methods.
 */
package app.drag;

public final class DragItem {}
