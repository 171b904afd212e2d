package analytics.bridge;

import w2.zN;

/**
 * Shared callback instance; every event is null-checked and then rejected with an exception.
 */
public final class NoOpCallback implements zN {

    /**
     * One shared instance; the class holds no state.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public void do_(w2.fK event) {
        event.getClass();
        throw null;
    }
}
