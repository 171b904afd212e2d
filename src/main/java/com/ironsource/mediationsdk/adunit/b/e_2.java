/*
 * Reports the stages of an ad unit's auction: the request, the waterfall sent and returned,
 * success, failure and ad-unit capping. Each method builds a small map and passes it with a b_2
 * constant to the inherited sendEvent. Waterfall strings travel under the generic "ext1" key and
 * timings under "duration" as a boxed Long.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;

import collections.MapFactory;

import reporting.BaseEventsReporter;

public final class e_2 extends BaseEventsReporter {

    public e_2(d_2 adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    /**
     * Sends a null payload, unlike AUCTION_SUCCESS, which carries a duration.
     */
    public final void a() {
        this.sendEvent(b_2.AUCTION_REQUEST, null);
    }

    public final void a(String waterfall) {
        this.sendEvent(b_2.AUCTION_REQUEST_WATERFALL, MapFactory.singletonHashMap("ext1", waterfall));
    }

    /**
     * duration and errorCode are put unconditionally, while reason is dropped when null or empty;
     * for example, (320, 1003, null) gives {duration=320, errorCode=1003}.
     */
    public final void a(long duration, int errorCode, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        hashMap.put("errorCode", errorCode);
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }
        this.sendEvent(b_2.AUCTION_FAILED, hashMap);
    }

    public final void b(String waterfall) {
        this.sendEvent(b_2.AUCTION_RESULT_WATERFALL, MapFactory.singletonHashMap("ext1", waterfall));
    }

    public final void c(String auctionId) {
        this.sendEvent(b_2.AD_UNIT_CAPPED, MapFactory.singletonHashMap("auctionId", auctionId));
    }

    public final void a(long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        this.sendEvent(b_2.AUCTION_SUCCESS, hashMap);
    }
}
