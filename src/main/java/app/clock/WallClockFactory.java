/*
 * Provider that creates a new WallClock on each get call, with a single factory instance kept in
 * its holder.
 */
package app.clock;

import javax.inject.Provider;

public final class WallClockFactory implements Provider {

    public static final class WallClockFactoryHolder {
        public final static WallClockFactory INSTANCE = new WallClockFactory();
    }

    @Override
    public final Object get() {
        return new WallClock();
    }
}
