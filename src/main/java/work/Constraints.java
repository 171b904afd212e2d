package work;

/**
 * The device conditions a piece of work waits for; by default it waits for none.
 */
public final class Constraints {
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    /**
     * NOT_REQUIRED by default, like the false flags, so nothing is waited for.
     */
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
}
