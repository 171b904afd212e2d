/*
 * Null-handling helpers: firstNonNull falls back to the default only when the value is null, and
 * checkNotNullOrLog reports a null through the API error log and returns false.
 */
package com.ironsource.mediationsdk.helpers;

import com.ironsource.mediationsdk.logger.IronLog;

public final class Checks {
    private Checks() {
    }

    public static <T> T firstNonNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static boolean checkNotNullOrLog(Object object, String errorMessage) {
        if (object != null) {
            return true;
        }
        IronLog.API.error(errorMessage);
        return false;
    }
}
