package app.clock;

import inject.ProviderFactory;

/**
 * Each get() yields a new monotonic clock; the holder instance is the shared factory.
 */
public final class ElapsedRealtimeClockFactory implements ProviderFactory {

    public static final class ElapsedRealtimeFactoryHolder {
        public final static ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();
    }

    @Override
    public final Object get() {
        return new ElapsedRealtimeClock();
    }
}
