/*
 * Reports troubleshooting events through the inherited sendEvent. These cover unexpected callbacks
 * in the init, auction, load, reload, show, open, close and timeout flows. They also cover load
 * failures, notification errors, missing provider settings or bidding data, internal errors, ad
 * expiry, waterfall overhead and BN reload exceptions. Most methods wrap one "reason" string in a
 * single-entry map from MapFactory.singletonHashMap, while the error-code variants build a map of
 * errorCode and reason, plus ext1 in one case. Each call builds a new map and the class holds no
 * fields.
 */
package com.ironsource.mediationsdk.adunit.b;

import java.util.HashMap;
import java.util.Map;

import collections.MapFactory;

import reporting.BaseEventsReporter;

public final class j_2 extends BaseEventsReporter {

    public j_2(d_2 adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    /**
     * The method letters do not follow the order of the events: e reports an unexpected auction
     * failure and h an unexpected load failure. Callers must match each letter to its event by
     * reading the body.
     */
    public final void e(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void h(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void a(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, MapFactory.singletonHashMap("reason", reason));
    }

    public final void b(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, MapFactory.singletonHashMap("reason", reason));
    }

    public final void c(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_INIT_FAILED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void d(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, MapFactory.singletonHashMap("reason", reason));
    }

    /**
     * The two (int, String) overloads build the same map but send different events: b sends the
     * auction recovery error event and a sends the load failure event. A null reason is still
     * stored as a key with a null value.
     */
    public final void b(int errorCode, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("errorCode", errorCode);
        hashMap.put("reason", reason);
        this.sendEvent(b_2.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, hashMap);
    }

    public final void a(int errorCode, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("errorCode", errorCode);
        hashMap.put("reason", reason);
        this.sendEvent(b_2.TROUBLESHOOT_LOAD_FAILED, hashMap);
    }

    /**
     * All three entries are put unconditionally, so a null extraInfo is stored as ext1 with a null
     * value instead of being dropped as in the ad-display reporter.
     */
    public final void a(int errorCode, String reason, String extraInfo) {
        HashMap hashMap = new HashMap();
        hashMap.put("errorCode", errorCode);
        hashMap.put("reason", reason);
        hashMap.put("ext1", extraInfo);
        this.sendEvent(b_2.TROUBLESHOOT_NOTIFICATION_ERROR, hashMap);
    }

    public final void f(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, MapFactory.singletonHashMap("reason", reason));
    }

    public final void g(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, MapFactory.singletonHashMap("reason", reason));
    }

    public final void i(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void j(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void k(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_CLOSED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void l(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_TIMEOUT, MapFactory.singletonHashMap("reason", reason));
    }

    /**
     * reason goes in first, so a "reason" key inside biddingData overrides it; biddingData is
     * skipped when null or empty.
     */
    public final void a(Map<String, Object> biddingData, String reason) {
        HashMap hashMap = MapFactory.singletonHashMap("reason", reason);
        if (biddingData != null && !biddingData.isEmpty()) {
            hashMap.putAll(biddingData);
        }
        this.sendEvent(b_2.TROUBLESHOOT_BIDDING_DATA_MISSING, hashMap);
    }

    public final void m(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_UNEXPECTED_OPENED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void n(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_INTERNAL_ERROR, MapFactory.singletonHashMap("reason", reason));
    }

    /**
     * This event carries only the reason string, with no duration key, unlike the auction and
     * token reporters.
     */
    public final void o(String reason) {
        this.sendEvent(b_2.TROUBLESHOOTING_WATERFALL_OVERHEAD, MapFactory.singletonHashMap("reason", reason));
    }

    public final void p(String reason) {
        this.sendEvent(b_2.TROUBLESHOOT_AD_EXPIRED, MapFactory.singletonHashMap("reason", reason));
    }

    public final void q(String reason) {
        this.sendEvent(b_2.TROUBLESHOOTING_BN_RELOAD_EXCEPTION, MapFactory.singletonHashMap("reason", reason));
    }
}
