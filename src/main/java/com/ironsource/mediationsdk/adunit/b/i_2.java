/*
 * Reports bidding token collection through the inherited sendEvent. It covers the whole-unit flow
 * (start, completed, failed) and per-instance outcomes (start, success, failure, timeout). The
 * per-instance methods copy the caller's map into a new HashMap, so the caller's map is left
 * unmodified, and they skip null or empty maps. The start event sends an empty map rather than
 * null.
 */
package com.ironsource.mediationsdk.adunit.b;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import reporting.BaseEventsReporter;

public final class i_2 extends BaseEventsReporter {

    public i_2(d_2 adUnitEventReporter) {
        super(adUnitEventReporter);
    }

    public final void a() {
        this.sendEvent(b_2.COLLECT_TOKEN, new HashMap());
    }

    public final void a(long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        this.sendEvent(b_2.COLLECT_TOKENS_COMPLETED, hashMap);
    }

    /**
     * A null or empty reason leaves the map empty rather than storing a null value.
     */
    public final void a(String reason) {
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }
        this.sendEvent(b_2.COLLECT_TOKENS_FAILED, hashMap);
    }

    public final void a(Map<String, Object> instanceData) {
        HashMap hashMap = new HashMap();
        // The null check keeps HashMap.putAll from throwing a NullPointerException; an empty map
        // is skipped as well, though it would add nothing anyway.
        if (instanceData != null && !instanceData.isEmpty()) {
            hashMap.putAll(instanceData);
        }
        this.sendEvent(b_2.INSTANCE_COLLECT_TOKEN, hashMap);
    }

    /**
     * instanceData is copied after duration, so an instance entry keyed "duration" replaces the
     * measured value.
     */
    public final void a(Map<String, Object> instanceData, long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        if (instanceData != null && !instanceData.isEmpty()) {
            hashMap.putAll(instanceData);
        }
        this.sendEvent(b_2.INSTANCE_COLLECT_TOKEN_SUCCESS, hashMap);
    }

    /**
     * Entries go in the order duration, reason, then instanceData, so "duration" or "reason" keys
     * inside instanceData override the values set here.
     */
    public final void a(Map<String, Object> instanceData, long duration, String reason) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }
        if (instanceData != null && !instanceData.isEmpty()) {
            hashMap.putAll(instanceData);
        }
        this.sendEvent(b_2.INSTANCE_COLLECT_TOKEN_FAILED, hashMap);
    }

    public final void b(Map<String, Object> instanceData, long duration) {
        HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        if (instanceData != null && !instanceData.isEmpty()) {
            hashMap.putAll(instanceData);
        }
        this.sendEvent(b_2.INSTANCE_COLLECT_TOKEN_TIMED_OUT, hashMap);
    }
}
