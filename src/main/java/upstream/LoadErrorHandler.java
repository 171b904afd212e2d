package upstream;

/** Decides how a failed load is retried. */
public interface LoadErrorHandler {
}
