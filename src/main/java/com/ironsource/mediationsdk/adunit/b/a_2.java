/*
 * Builds key-value maps that describe steps of showing an ad and passes each map, with its
 * matching b_2 constant, to the inherited sendEvent. The steps covered are show attempts, opens,
 * clicks, starts, ends, visibility, closes, capping and rewards. Most methods put only a
 * "placement" entry through MapFactory.singletonHashMap, and some add "ext1", "errorCode" or
 * "reason". The reward method is different: it calls do_ on the inherited eventsManager so that a
 * caller-given timestamp travels with the event. The class keeps no fields of its own, and each
 * call builds a fresh map.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import collections.MapFactory;

import reporting.BaseEventsReporter;

public final class a_2 extends BaseEventsReporter {

    public a_2(d_2 adUnitTelemetryReporter) {
        super(adUnitTelemetryReporter);
    }

    /**
     * The boolean is stored as the string "true" or "false", not as a Boolean object.
     */
    public final void a(boolean isShowAdChosen) {
        HashMap hashMap = new HashMap();
        hashMap.put("status", isShowAdChosen ? "true" : "false");
        this.sendEvent(b_2.SHOW_AD_CHANCE, hashMap);
    }

    /**
     * Passes null rather than an empty map; what happens with a null payload is up to sendEvent.
     */
    public final void a() {
        this.sendEvent(b_2.SESSION_CAPPED, null);
    }

    public final void b(String placement) {
        this.sendEvent(b_2.AD_OPENED, MapFactory.singletonHashMap("placement", placement));
    }

    public final void c(String placement) {
        this.sendEvent(b_2.AD_CLICKED, MapFactory.singletonHashMap("placement", placement));
    }

    public final void d(String placement) {
        this.sendEvent(b_2.AD_STARTED, MapFactory.singletonHashMap("placement", placement));
    }

    public final void e(String placement) {
        this.sendEvent(b_2.AD_ENDED, MapFactory.singletonHashMap("placement", placement));
    }

    public final void f(String placement) {
        this.sendEvent(b_2.AD_VISIBLE, MapFactory.singletonHashMap("placement", placement));
    }

    public final void g(String placement) {
        this.sendEvent(b_2.AD_LEFT_APPLICATION, MapFactory.singletonHashMap("placement", placement));
    }

    public final void h(String placement) {
        this.sendEvent(b_2.AD_PRESENT_SCREEN, MapFactory.singletonHashMap("placement", placement));
    }

    public final void i(String placement) {
        this.sendEvent(b_2.AD_DISMISS_SCREEN, MapFactory.singletonHashMap("placement", placement));
    }

    public final void j(String placement) {
        this.sendEvent(b_2.PLACEMENT_CAPPED, MapFactory.singletonHashMap("placement", placement));
    }

    /**
     * The Activity is only checked for null and never put in the map; when one is supplied, ext1
     * gets a fixed marker string.
     */
    public final void a(Activity activity, String placement) {
        HashMap hashMap = MapFactory.singletonHashMap("placement", placement);
        if (activity != null) {
            hashMap.put("ext1", "init_context_flow");
        }
        this.sendEvent(b_2.SHOW_AD, hashMap);
    }

    public final void a(String placement) {
        this.sendEvent(b_2.SHOW_AD_SUCCESS, MapFactory.singletonHashMap("placement", placement));
    }

    /**
     * errorCode is autoboxed to Integer, and reason is stored even when null. extraInfo becomes
     * ext1 only when TextUtils.isEmpty is false, meaning it is neither null nor of length 0.
     */
    public final void a(String placement, int errorCode, String reason, String extraInfo) {
        HashMap hashMap = MapFactory.singletonHashMap("placement", placement);
        hashMap.put("errorCode", errorCode);
        hashMap.put("reason", reason);
        if (!TextUtils.isEmpty(extraInfo)) {
            hashMap.put("ext1", extraInfo);
        }
        this.sendEvent(b_2.SHOW_AD_FAILED, hashMap);
    }

    /**
     * This follows the same ext1 rule as the failure overload, so a null or zero-length extraInfo
     * leaves only the placement entry.
     */
    public final void a(String placement, String extraInfo) {
        HashMap hashMap = MapFactory.singletonHashMap("placement", placement);
        if (!TextUtils.isEmpty(extraInfo)) {
            hashMap.put("ext1", extraInfo);
        }
        this.sendEvent(b_2.AD_CLOSED, hashMap);
    }

    /**
     * The timestamp is not put in the map; it goes to do_ as its own argument.
     */
    public final void a(String placement, String rewardName, int rewardAmount, long timestamp, String transactionId, long duration, Map<String, Object> extraData, String dynamicUserId) {
        // The order of the puts decides which value wins. A key in extraData such as "placement"
        // or "duration" replaces the value set above it, while dynamicUserId, added last, replaces
        // an extraData entry with the same key. A duration of 1500 adds "duration"=1500L, but 0
        // adds nothing. extraData must be non-null, because HashMap.putAll dereferences its
        // argument.
        HashMap hashMap = new HashMap();
        hashMap.put("placement", placement);
        hashMap.put("rewardName", rewardName);
        hashMap.put("rewardAmount", rewardAmount);
        hashMap.put("transId", transactionId);
        if (duration != 0) {
            hashMap.put("duration", duration);
        }
        hashMap.putAll(extraData);
        if (!TextUtils.isEmpty(dynamicUserId)) {
            hashMap.put("dynamicUserId", dynamicUserId);
        }
        this.eventsManager.do_(b_2.AD_REWARDED, hashMap, timestamp);
    }
}
