package app.playback;

import android.os.Build;

/** The device's API level, and time conversions. */
public final class Platform {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    /** Microseconds to milliseconds; unset (Long.MIN_VALUE + 1) and end of source (MIN_VALUE) stay. */
    public static long toMillis(long timeUs) {
        // Truncates toward zero: 1999 becomes 1, and -1999 becomes -1.
        return (timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }
}
