package app.bridge;

/** The callback a web view bridge answers an invocation through. */
public interface InvocationCallback {
}
