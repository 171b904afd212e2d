/*
 * Reports the start and end of ad unit initialization through the inherited sendEvent: a duration
 * on INIT_ENDED, and two strings joined into ext1 on INIT_STARTED.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;

import reporting.BaseEventsReporter;

public final class g_2 extends BaseEventsReporter {

    public g_2(d_2 adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    public final void a(long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        this.sendEvent(b_2.INIT_ENDED, hashMap);
    }

    /**
     * The parts are joined with a pipe, so ("a", "b") gives ext1 "a|b", and a null part becomes
     * the text "null" through string concatenation.
     */
    public final void a(String firstPart, String secondPart) {
        HashMap hashMap = new HashMap();
        hashMap.put("ext1", firstPart + "|" + secondPart);
        this.sendEvent(b_2.INIT_STARTED, hashMap);
    }
}
