/*
 * Builds a comma-separated argument string for script calls: strings are single-quoted, nested
 * lists become bracketed groups, and other values use String.valueOf.
 */
package com.ironsource.mediationsdk.testSuite.format;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class ArgFormatter {
    public static String formatArgs(List<?> methodArgs) {
        String stringToPrint = new String();

        // Each argument gets a trailing comma, and the last one is stripped at the end; for
        // example listOf("a", 1, listOf(2, "b")) yields 'a',1,[2,'b'], an empty nested list yields
        // [], and an empty argument list yields an empty string.
        for (Object arg : methodArgs) {
            String formatted;
            if (arg instanceof List<?>) {
                formatted = "[";
                for (Object item : (List<?>) arg) {
                    formatted += formatValue(item) + ",";
                }
                formatted = StringsKt.removeSuffix(formatted, ",");
                formatted += "]";
            } else {
                formatted = formatValue(arg);
            }
            stringToPrint += formatted + ",";
        }
        return StringsKt.removeSuffix(stringToPrint, ",");
    }

    /**
     * A null value gives the text null, without quotes.
     */
    public static String formatValue(Object any) {
        if (any instanceof String) {
            any = "'" + any + "'";
        }

        return String.valueOf(any);
    }

    public static List<Object> listOf(Object... items) {
        return CollectionsKt.listOf(Arrays.copyOf(items, items.length));
    }

    private ArgFormatter() {
    }

    public static final ArgFormatter instance = new ArgFormatter();
}
