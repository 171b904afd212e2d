// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk.testSuite.js;

import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public interface JavaScriptEvaluator {
    void evaluate(String methodName, IronSource.AD_UNIT adUnit, List methodArgs);
}
