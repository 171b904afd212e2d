/*
 * Base for delayed actions: a fixed delay, the pending value and its Timer, with fire() left to
 * subclasses.
 */
package com.ironsource.mediationsdk.timer;

import java.util.Timer;

public abstract class DelayedAction<T> {
    public final long delayMs;
    public T value;
    public Timer timer;

    public DelayedAction(long delayMs) {
        this.delayMs = delayMs;
    }

    public abstract void fire();

    public final void clear() {
        this.value = null;
    }
}
