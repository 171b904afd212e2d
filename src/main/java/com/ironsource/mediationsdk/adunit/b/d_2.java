/*
 * Turns ad lifecycle events into numeric event ids and passes them, with a JSON payload, to an
 * event publisher. The constructor fixes the ad unit and the event source, picks the publisher,
 * and fills one event-to-id table per ad unit kind: interstitial, rewarded video, banner and
 * native. Each table entry holds a pair of ids, and the source decides which half is used. do_
 * looks up the id for the configured ad unit and drops the event when no id applies. Otherwise it
 * merges extra data and caller parameters into the payload and publishes it. The six helper
 * objects created last each receive this instance.
 */
package com.ironsource.mediationsdk.adunit.b;

import static com.ironsource.mediationsdk.adunit.b.b_2.*;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Only the fields a to g are non-final and can be reassigned by callers. do_ reads a on every
 * call, so replacing a changes the payload of later events.
 */
public final class d_2 {

    /**
     * Ad unit whose table do_ consults. A unit without a table here, such as OFFERWALL, matches no
     * branch in do_, so such an instance publishes nothing.
     */
    public final IronSource.AD_UNIT do_;
    /**
     * Fixed at construction, so one instance only ever reports one half of each id pair. Mediation
     * and provider reporting need separate instances.
     */
    public final b_2 if_;
    /**
     * Publisher that receives every event do_ does not drop. It is chosen once from the ad unit
     * and never changes.
     */
    public final com.ironsource.mediationsdk.events.b_2 for_;
    /**
     * Interstitial table, with ids in the 2000s and troubleshooting ids in the 82xxx range. A -1
     * in either half means that source does not report the event.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, fK> new_;
    /**
     * Rewarded video table, with ids in the 1000s and 81xxx. Of the four tables, only this one
     * holds the reward, visibility, start, end, availability, show-chance and LOAD_AD_FAILED
     * events.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, fK> try_;
    /**
     * Banner table, with ids in the 3000s and 83xxx. Of the four tables, only this one has the
     * reload, skip-reload, left-application and screen present/dismiss events.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, fK> case_;
    /**
     * Native table, with ids in the 4000s and 84xxx. Like the banner table, it has DESTROY_AD.
     */
    public final HashMap<com.ironsource.mediationsdk.adunit.b.b_2, fK> else_;

    /**
     * Optional per-event extra data. When it is null, do_ builds the payload from the caller's
     * parameters alone.
     */
    public c_2 a;

    /**
     * b, c, d, e, f and g are each created at the end of the constructor from this instance, after
     * every table is filled.
     */
    public g_2 b;

    public h_2 c;

    public i_2 d;

    public e_2 e;

    public a_2 f;

    public j_2 g;

    /**
     * Chooses which half of an id pair is used. It is passed to fK.do_ on every lookup.
     */
    public enum b_2 {
        MEDIATION,
        PROVIDER;
    }

    /**
     * extraData may be null. The six helpers receive this only after all four tables are complete,
     * so any table read made through that reference sees full maps.
     */
    public d_2(IronSource.AD_UNIT adUnit, b_2 eventSource, c_2 extraData) {
        this.do_ = adUnit;
        if_ = eventSource;

        this.a = extraData;

        // Rewarded video and offerwall events share one publisher
        for_ = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)
                ? com.ironsource.mediationsdk.events.i_2.d()
                : com.ironsource.mediationsdk.events.e_2.d();

        // Keys are event constants from the statically imported b_2 enum of this package, not the
        // nested b_2 declared below. An event missing from a table is never published for that ad
        // unit.
        new_ = new HashMap<>();
        new_.put(INIT_STARTED, new fK(82312, -1));
        new_.put(INIT_ENDED, new fK(82313, -1));
        new_.put(SESSION_CAPPED, new fK(-1, 2401));
        new_.put(PLACEMENT_CAPPED, new fK(2400, -1));
        new_.put(AUCTION_REQUEST, new fK(2000, -1));
        new_.put(AUCTION_SUCCESS, new fK(2301, -1));
        new_.put(AUCTION_FAILED, new fK(2300, -1));
        new_.put(AUCTION_REQUEST_WATERFALL, new fK(2310, -1));
        new_.put(AUCTION_RESULT_WATERFALL, new fK(2311, -1));
        // INIT_SUCCESS and INIT_FAILED sit in every table with -1 on both sides. The lookup finds
        // them, but do_ still drops them for either source.
        new_.put(INIT_SUCCESS, new fK(-1, -1));
        new_.put(INIT_FAILED, new fK(-1, -1));
        new_.put(SHOW_AD_SUCCESS, new fK(-1, 2202));
        new_.put(AD_OPENED, new fK(-1, 2005));
        new_.put(AD_CLOSED, new fK(-1, 2204));
        new_.put(AD_CLICKED, new fK(-1, 2006));
        // For example, an interstitial LOAD_AD yields 2001 on a MEDIATION instance and 2002 on a
        // PROVIDER instance.
        new_.put(LOAD_AD, new fK(2001, 2002));
        new_.put(LOAD_AD_SUCCESS, new fK(2004, 2003));
        new_.put(LOAD_AD_FAILED_WITH_REASON, new fK(2110, 2200));
        new_.put(LOAD_AD_NO_FILL, new fK(-1, 2213));
        new_.put(SHOW_AD, new fK(2100, 2201));
        new_.put(SHOW_AD_FAILED, new fK(2111, 2203));
        new_.put(AD_UNIT_CAPPED, new fK(2303, -1));
        new_.put(COLLECT_TOKEN, new fK(2320, -1));
        new_.put(COLLECT_TOKENS_COMPLETED, new fK(2321, -1));
        new_.put(COLLECT_TOKENS_FAILED, new fK(2322, -1));
        new_.put(INSTANCE_COLLECT_TOKEN, new fK(2020, -1));
        new_.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new fK(2021, -1));
        new_.put(INSTANCE_COLLECT_TOKEN_FAILED, new fK(2022, -1));
        new_.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new fK(2023, -1));
        // Troubleshooting entries use the same id on both sides, so they are published whichever
        // source the instance has.
        new_.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new fK(82040, 82040));
        new_.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new fK(82041, 82041));
        new_.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new fK(82050, 82050));
        new_.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new fK(82051, 82051));
        new_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new fK(82060, 82060));
        new_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new fK(82061, 82061));
        new_.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new fK(82070, 82070));
        new_.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new fK(82071, 82071));
        new_.put(TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new fK(82074, 82074));
        new_.put(TROUBLESHOOT_UNEXPECTED_CLOSED, new fK(82075, 82075));
        new_.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new fK(82073, 82073));
        new_.put(TROUBLESHOOT_INTERNAL_ERROR, new fK(82072, 82072));
        // 88001 and 88002 are identical in every table that has them, so these ids alone do not
        // show which ad unit reported them.
        new_.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new fK(88001, 88001));
        new_.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new fK(88002, 88002));
        new_.put(TROUBLESHOOT_NOTIFICATION_ERROR, new fK(82317, -1));

        try_ = new HashMap<>();
        try_.put(INIT_STARTED, new fK(81312, -1));
        try_.put(INIT_ENDED, new fK(81313, -1));
        try_.put(SESSION_CAPPED, new fK(-1, 1401));
        try_.put(PLACEMENT_CAPPED, new fK(1400, -1));
        try_.put(AUCTION_REQUEST, new fK(1300, -1));
        try_.put(AUCTION_SUCCESS, new fK(1302, -1));
        try_.put(AUCTION_FAILED, new fK(1301, -1));
        try_.put(AUCTION_REQUEST_WATERFALL, new fK(1310, -1));
        try_.put(AUCTION_RESULT_WATERFALL, new fK(1311, -1));
        try_.put(INIT_SUCCESS, new fK(-1, -1));
        try_.put(INIT_FAILED, new fK(-1, -1));
        try_.put(AD_VISIBLE, new fK(-1, 1206));
        try_.put(AD_OPENED, new fK(-1, 1005));
        try_.put(AD_CLOSED, new fK(-1, 1203));
        try_.put(AD_STARTED, new fK(-1, 1204));
        try_.put(AD_ENDED, new fK(-1, 1205));
        try_.put(AD_CLICKED, new fK(-1, 1006));
        try_.put(AD_REWARDED, new fK(-1, 1010));
        try_.put(AD_AVAILABILITY_CHANGED_TRUE, new fK(1111, 1207));
        try_.put(AD_AVAILABILITY_CHANGED_FALSE, new fK(1112, 1208));
        try_.put(LOAD_AD, new fK(1000, 1001));
        try_.put(LOAD_AD_SUCCESS, new fK(1003, 1002));
        // LOAD_AD_FAILED is only in this table, so it is dropped for every other ad unit.
        try_.put(LOAD_AD_FAILED, new fK(-1, 1200));
        try_.put(LOAD_AD_FAILED_WITH_REASON, new fK(1220, 1212));
        try_.put(LOAD_AD_NO_FILL, new fK(-1, 1213));
        try_.put(SHOW_AD, new fK(1100, 1201));
        try_.put(SHOW_AD_CHANCE, new fK(-1, 1209));
        try_.put(SHOW_AD_FAILED, new fK(1113, 1202));
        try_.put(AD_UNIT_CAPPED, new fK(1303, -1));
        try_.put(COLLECT_TOKEN, new fK(1320, -1));
        try_.put(COLLECT_TOKENS_COMPLETED, new fK(1321, -1));
        try_.put(COLLECT_TOKENS_FAILED, new fK(1322, -1));
        try_.put(INSTANCE_COLLECT_TOKEN, new fK(1020, -1));
        // Unlike the interstitial table, the per-instance token results here have a provider id as
        // well as a mediation id.
        try_.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new fK(1021, 1021));
        try_.put(INSTANCE_COLLECT_TOKEN_FAILED, new fK(1022, 1022));
        try_.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new fK(1023, 1023));
        try_.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new fK(81040, 81040));
        try_.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new fK(81041, 81041));
        try_.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new fK(81050, 81050));
        try_.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new fK(81051, 81051));
        try_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new fK(81060, 81060));
        try_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new fK(81061, 81061));
        try_.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new fK(81070, 81070));
        try_.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new fK(81071, 81071));
        try_.put(TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new fK(81074, 81074));
        try_.put(TROUBLESHOOT_LOAD_FAILED, new fK(81001, 81001));
        try_.put(TROUBLESHOOT_UNEXPECTED_CLOSED, new fK(81075, 81075));
        try_.put(TROUBLESHOOT_INTERNAL_ERROR, new fK(81072, 81072));
        try_.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new fK(88001, 88001));
        try_.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new fK(81073, 81073));
        try_.put(TROUBLESHOOTING_WATERFALL_OVERHEAD, new fK(81318, 81318));
        try_.put(TROUBLESHOOT_NOTIFICATION_ERROR, new fK(81317, -1));
        try_.put(TROUBLESHOOT_AD_EXPIRED, new fK(81323, 81323));

        case_ = new HashMap<>();
        case_.put(INIT_STARTED, new fK(83312, -1));
        case_.put(INIT_ENDED, new fK(83313, -1));
        case_.put(PLACEMENT_CAPPED, new fK(3400, -1));
        case_.put(AUCTION_REQUEST, new fK(3500, -1));
        case_.put(AUCTION_SUCCESS, new fK(3502, -1));
        case_.put(AUCTION_FAILED, new fK(3501, -1));
        case_.put(AUCTION_REQUEST_WATERFALL, new fK(3510, -1));
        case_.put(AUCTION_RESULT_WATERFALL, new fK(3511, -1));
        case_.put(INIT_SUCCESS, new fK(-1, -1));
        case_.put(INIT_FAILED, new fK(-1, -1));
        case_.put(AD_OPENED, new fK(3119, 3009));
        case_.put(AD_CLICKED, new fK(3112, 3008));
        case_.put(LOAD_AD, new fK(3001, 3002));
        // Reload events have their own ids next to the load ones. For example, RELOAD_AD gives
        // 3011 for mediation and 3012 for provider.
        case_.put(RELOAD_AD, new fK(3011, 3012));
        case_.put(LOAD_AD_SUCCESS, new fK(3110, 3005));
        case_.put(RELOAD_AD_SUCCESS, new fK(3116, 3015));
        case_.put(LOAD_AD_FAILED_WITH_REASON, new fK(3111, 3300));
        case_.put(RELOAD_AD_FAILED_WITH_REASON, new fK(3201, 3301));
        case_.put(LOAD_AD_NO_FILL, new fK(-1, 3306));
        case_.put(RELOAD_AD_NO_FILL, new fK(-1, 3307));
        case_.put(AD_UNIT_CAPPED, new fK(3506, -1));
        case_.put(COLLECT_TOKEN, new fK(3520, -1));
        case_.put(COLLECT_TOKENS_COMPLETED, new fK(3521, -1));
        case_.put(COLLECT_TOKENS_FAILED, new fK(3522, -1));
        case_.put(INSTANCE_COLLECT_TOKEN, new fK(3020, -1));
        case_.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new fK(3021, 3021));
        case_.put(INSTANCE_COLLECT_TOKEN_FAILED, new fK(3022, 3022));
        case_.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new fK(3023, 3023));
        case_.put(DESTROY_AD, new fK(3100, 3305));
        case_.put(SKIP_RELOAD_AD, new fK(3200, -1));
        case_.put(AD_LEFT_APPLICATION, new fK(3115, 3304));
        case_.put(AD_PRESENT_SCREEN, new fK(3113, 3302));
        case_.put(AD_DISMISS_SCREEN, new fK(3114, 3303));
        case_.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new fK(83040, 83040));
        case_.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new fK(83041, 83041));
        case_.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new fK(83050, 83050));
        case_.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new fK(83051, 83051));
        case_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new fK(83060, 83060));
        case_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new fK(83061, 83061));
        case_.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new fK(83070, 83070));
        case_.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new fK(83071, 83071));
        case_.put(TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new fK(83074, 83074));
        case_.put(TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new fK(83075, 83075));
        case_.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new fK(83073, 83073));
        case_.put(TROUBLESHOOT_UNEXPECTED_OPENED, new fK(83076, 83076));
        case_.put(TROUBLESHOOT_INTERNAL_ERROR, new fK(83072, 83072));
        case_.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new fK(88001, 88001));
        case_.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new fK(88002, 88002));
        case_.put(TROUBLESHOOT_NOTIFICATION_ERROR, new fK(83317, -1));

        else_ = new HashMap<>();
        else_.put(INIT_STARTED, new fK(84312, -1));
        else_.put(INIT_ENDED, new fK(84313, -1));
        else_.put(PLACEMENT_CAPPED, new fK(4400, -1));
        else_.put(AUCTION_REQUEST, new fK(4500, -1));
        else_.put(AUCTION_SUCCESS, new fK(4502, -1));
        else_.put(AUCTION_FAILED, new fK(4501, -1));
        else_.put(AUCTION_REQUEST_WATERFALL, new fK(4510, -1));
        else_.put(AUCTION_RESULT_WATERFALL, new fK(4511, -1));
        else_.put(INIT_SUCCESS, new fK(-1, -1));
        else_.put(INIT_FAILED, new fK(-1, -1));
        else_.put(AD_OPENED, new fK(4119, 4009));
        else_.put(AD_CLICKED, new fK(4112, 4008));
        else_.put(LOAD_AD, new fK(4001, 4002));
        else_.put(LOAD_AD_SUCCESS, new fK(4110, 4005));
        else_.put(LOAD_AD_FAILED_WITH_REASON, new fK(4111, 4300));
        else_.put(LOAD_AD_NO_FILL, new fK(-1, 4306));
        else_.put(AD_UNIT_CAPPED, new fK(4506, -1));
        else_.put(COLLECT_TOKEN, new fK(4520, 4020));
        else_.put(COLLECT_TOKENS_COMPLETED, new fK(4521, -1));
        else_.put(COLLECT_TOKENS_FAILED, new fK(4522, -1));
        else_.put(INSTANCE_COLLECT_TOKEN, new fK(4020, -1));
        else_.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new fK(4021, 4021));
        else_.put(INSTANCE_COLLECT_TOKEN_FAILED, new fK(4022, 4022));
        else_.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new fK(4023, 4023));
        else_.put(DESTROY_AD, new fK(4100, 4305));
        else_.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new fK(84040, 84040));
        else_.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new fK(84041, 84041));
        else_.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new fK(84050, 84050));
        else_.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new fK(84051, 84051));
        else_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new fK(84060, 84060));
        else_.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new fK(84061, 84061));
        else_.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new fK(84070, 84070));
        else_.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new fK(84071, 84071));
        else_.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new fK(84073, 84073));
        else_.put(TROUBLESHOOT_UNEXPECTED_OPENED, new fK(84076, 84076));
        else_.put(TROUBLESHOOT_INTERNAL_ERROR, new fK(84072, 84072));
        else_.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new fK(88001, 88001));
        else_.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new fK(88002, 88002));
        else_.put(TROUBLESHOOT_NOTIFICATION_ERROR, new fK(84317, -1));

        // Each helper receives this instance and so can reach its public ad unit, source,
        // publisher and tables.
        b = new g_2(this);
        c = new h_2(this);
        d = new i_2(this);
        e = new e_2(this);
        f = new a_2(this);
        g = new j_2(this);
    }

    // Event id pair: the first id is used for mediation events, the second for provider events
    public static final class fK {
        /**
         * do_ holds the first id and if_ the second, and -1 in either one marks that no id
         * applies.
         */
        public final int do_;
        public final int if_;

        public fK(int do_, int if_) {
            this.do_ = do_;
            this.if_ = if_;
        }

        /**
         * Uses MEDIATION.equals(source), so a null source falls through to the second id instead
         * of throwing.
         */
        public final int do_(b_2 source) {
            return b_2.MEDIATION.equals(source)
                    ? do_
                    : if_;
        }
    }

    /**
     * Publishes one event for this instance's ad unit and source, with timestamp passed through
     * unchanged. For example, a rewarded video SHOW_AD_CHANCE has entry (-1, 1209). A MEDIATION
     * instance gets -1 and publishes nothing, while a PROVIDER instance publishes 1209.
     */
    public final void do_(com.ironsource.mediationsdk.adunit.b.b_2 event, HashMap<String, Object> params, long timestamp) {
        int code = -1;
        HashMap<com.ironsource.mediationsdk.adunit.b.b_2, fK> codes = null;
        try {
            // Each branch tests both the ad unit and the key. Because every branch names a
            // different ad unit, an event missing from its unit's table leaves codes null and no
            // other table is tried. A null event is never a key, so it also leaves codes null.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(do_) && new_.containsKey(event)) {
                codes = new_;
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(do_) && try_.containsKey(event)) {
                codes = try_;
            } else if (IronSource.AD_UNIT.BANNER.equals(do_) && case_.containsKey(event)) {
                codes = case_;
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(do_) && else_.containsKey(event)) {
                codes = else_;
            }
            // When codes stays null, code keeps its initial -1 and the early return below follows.
            if (codes != null) {
                code = codes.get(event).do_(if_);
            }

        } catch (Exception e) {
            // An exception here is only printed. Because code is assigned in the last step of the
            // lookup, it stays -1 and the event is dropped instead of the exception reaching the
            // caller.
            e.printStackTrace();
        }
        // -1 means the event is not reported for this ad unit and source
        if (-1 == code) {
            return;
        }

        // A fresh map on each call means neither the extra data nor params is modified by the
        // merge.
        HashMap<String, Object> data = new HashMap<>();
        if (a != null) {
            // Extra data is added first so that caller params with the same key replace it, since
            // putAll overwrites existing keys.
            data.putAll(a.a(event));
        }
        // Null or empty params add nothing. The event is still published, with an empty JSON
        // object when there is also no extra data.
        if (params != null && !params.isEmpty()) {
            data.putAll(params);
        }

        // The record combines the looked-up id, the caller's timestamp and a JSONObject built from
        // the merged map.
        com.ironsource.environment.c.a_2 logEvent = new com.ironsource.environment.c.a_2(code, timestamp, new JSONObject(data));
        // The record goes to the publisher chosen in the constructor, which is the same publisher
        // for every event of this instance.
        for_.a(logEvent);
    }
}
