/*
 * Wraps a JavaScriptEvaluator so callers can forward a method name, ad unit and argument list to
 * it through a static call.
 */
package com.ironsource.mediationsdk.testSuite.bridge;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.testSuite.js.JavaScriptEvaluator;

import java.util.List;

public final class JsBridge {
    public final JavaScriptEvaluator evaluator;

    public JsBridge(JavaScriptEvaluator javaScriptEvaluator) {
        this.evaluator = javaScriptEvaluator;
    }

    /**
     * Passes everything through unchanged; a null bridge fails with a NullPointerException before
     * the evaluator is reached.
     */
    public static void evaluate(
            JsBridge bridge,
            String methodName,
            IronSource.AD_UNIT adUnit,
            List methodArgs) {

        bridge.evaluator.evaluate(methodName, adUnit, methodArgs);
    }
}
