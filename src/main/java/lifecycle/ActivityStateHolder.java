package lifecycle;

/**
 * State read by DispatchTask kind 1, which nothing dispatches.
 */
public final class ActivityStateHolder {
    /**
     * Static: one value for the whole process, not one per activity.
     */
    public static int state;
}
