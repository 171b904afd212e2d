/*
 * Checks that argument lists format as comma-joined values, with strings in single quotes, nested
 * lists in brackets, and an empty list as empty text.
 */
package com.ironsource.mediationsdk.testSuite.format;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class ArgFormatterTest {

    @Test
    public void buildsTheArgumentsOfATestSuiteCall() {
        assertEquals("'a',1,['b',2]",
                ArgFormatter.formatArgs(ArgFormatter.listOf("a", 1, ArgFormatter.listOf("b", 2))));
        assertEquals("", ArgFormatter.formatArgs(Collections.emptyList()));
    }
}
