package app.ads;

/**
 * The handler of DispatchTask kind 1, which nothing dispatches.
 */
public final class TaskHandler {
    /**
     * Empty: the payload is ignored.
     */
    public static void handle(Object payload) {
    }
}
