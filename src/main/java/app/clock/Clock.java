/*
 * Abstracts reading a millisecond timestamp so that callers can choose the time base.
 */
package app.clock;

public interface Clock {
    long getTimeMs();
}
