/*
 * Injection provider that returns a new ElapsedRealtimeClock on each get call; the holder class
 * keeps a single factory instance.
 */
package app.clock;

import javax.inject.Provider;

public final class ElapsedRealtimeClockFactory implements Provider {

    public static final class ElapsedRealtimeFactoryHolder {
        public final static ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();
    }

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
