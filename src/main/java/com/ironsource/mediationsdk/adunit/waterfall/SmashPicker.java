/*
 * Holds a capped working set of ad instances taken from a waterfall, split into selected, ready
 * and loading lists. Their combined size is compared against a capacity to decide when picking
 * stops. A subclass decides through load what happens to a candidate, and the server map supplies
 * each instance's priority by its instance name.
 */
package com.ironsource.mediationsdk.adunit.waterfall;

import com.ironsource.mediationsdk.adunit.server.ServerSmashInfo;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class SmashPicker<Smash extends AdInstance<?>> {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Maximum combined size of the three lists; a value of zero or less makes isFull true from the
     * start.
     */
    public final int capacity;
    public final ArrayList loading;
    public final ArrayList ready;
    public final ArrayList selected;
    public final Map<String, ServerSmashInfo> serverWaterfall;
    public final List<Smash> waterfall;

    public abstract void load(Smash smash);

    public static final class Companion {

        private Companion() {
        }

        // the byte parameter only distinguishes this accessible constructor
        public Companion(byte marker) {
            this();
        }
    }

    public SmashPicker(int capacity, List<? extends Smash> waterfall, Map<String, ? extends ServerSmashInfo> waterfallFromServer) {
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        Intrinsics.checkNotNullParameter(waterfallFromServer, "waterfallFromServer");
        this.capacity = capacity;
        this.waterfall = (List<Smash>) (List) waterfall;
        this.serverWaterfall = (Map<String, ServerSmashInfo>) (Map) waterfallFromServer;
        this.selected = new ArrayList();
        this.ready = new ArrayList();
        this.loading = new ArrayList();
    }

    public boolean isFull() {
        // Not final, so subclasses may change the rule; here, with capacity 3 and one loading, one
        // ready and one selected instance, size is 3 and the picker reports full.
        return size() >= this.capacity;
    }

    public final int size() {
        return this.loading.size() + this.ready.size() + this.selected.size();
    }

    public final int getPriority(Smash smash) {
        ServerSmashInfo serverSmashInfo = this.serverWaterfall.get(smash.getInstanceName());
        // Instances missing from the server map get Integer.MAX_VALUE, which places them behind
        // every listed instance.
        return serverSmashInfo != null ? serverSmashInfo.getInstancePriority() : Integer.MAX_VALUE;
    }
}
