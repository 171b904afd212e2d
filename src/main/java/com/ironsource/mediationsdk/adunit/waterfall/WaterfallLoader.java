/*
 * Chooses which ad instances of a waterfall to load for an ad unit, and ranks instances by the
 * priority the server assigned them. pickSmashes builds a picker whose kind depends on whether
 * auctions are on, then sorts each instance into ready, loading or a load attempt. It wraps the
 * picker in a SmashSelection once the picker is full or after the whole list has been visited. The
 * other methods answer questions over the same waterfall and server map: whether enough instances
 * are loaded, which instance is first in priority order, and which available instance comes next.
 * Both the picker capacity and the loaded-count target come from maxAdsPerSession.
 */
package com.ironsource.mediationsdk.adunit.waterfall;

import com.ironsource.mediationsdk.logger.IronLog;

import errors.UnsupportedAdUnitException;

import com.ironsource.mediationsdk.adunit.manager.data.AdUnitData;
import com.ironsource.mediationsdk.adunit.server.ServerSmashInfo;
import com.ironsource.mediationsdk.adunit.smash.base.AdInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallLoader<Smash extends AdInstance<?>> {

    public final AdUnitData managerData;

    /**
     * Counts loaded instances and compares the count with maxAdsPerSession; an empty list counts
     * zero, so it returns true only when maxAdsPerSession is zero or less. With three loaded
     * instances and a maximum of 2 the result is true.
     */
    public final boolean hasEnoughLoaded(List<? extends Smash> waterfall) {
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        List<? extends Smash> list = waterfall;
        boolean isCollection = list instanceof Collection;
        int count = 0;
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The count increments only for loaded instances; the negative check trips if the
                // int count wraps past Integer.MAX_VALUE.
                if (((AdInstance) it.next()).isLoaded() && (count = count + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return count >= this.managerData.maxAdsPerSession;
    }

    public final SmashSelection<Smash> pickSmashes(List<? extends Smash> waterfall, Map<String, ? extends ServerSmashInfo> waterfallFromServer) {
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        Intrinsics.checkNotNullParameter(waterfallFromServer, "waterfallFromServer");
        IronLog.INTERNAL.verbose(this.managerData.adUnit.name() + " waterfall size: " + waterfall.size());
        // Auction-enabled ad units use the bidder-sensitive picker and the others use the default
        // one; both receive maxAdsPerSession as capacity.
        LoadingStrategy loadingStrategy = this.managerData.isAuctionEnabled ? LoadingStrategy.BIDDER_SENSITIVE : LoadingStrategy.DEFAULT;
        int capacity = this.managerData.maxAdsPerSession;
        Intrinsics.checkNotNullParameter(loadingStrategy, "loadingStrategy");
        SmashPicker<Smash> smashPicker;
        switch (loadingStrategy) {
            case DEFAULT:
                smashPicker = new DefaultSmashPicker<>(capacity, waterfall, waterfallFromServer);
                break;
            case BIDDER_SENSITIVE:
                // trailing arguments select the constructor's default values
                smashPicker = new BidderSensitiveSmashPicker<>(capacity, waterfall, waterfallFromServer, false, 8);
                break;
            default:
                throw new UnsupportedAdUnitException();
        }
        // Instances are visited in the given list order, not sorted by priority.
        for (Smash smash : waterfall) {
            Intrinsics.checkNotNullParameter(smash, "smash");
            // Failed instances are skipped and take no room in the picker.
            if (smash.isFailed()) {
                IronLog.INTERNAL.verbose(smash.getNetwork().name() + " - smash " + smash.getId() + " is failed to load");
            } else if (smash.isLoaded()) {
                IronLog.INTERNAL.verbose(smash.getNetwork().name() + " - Smash " + smash.getId() + " is already loaded");
                smashPicker.ready.add(smash);
            } else if (smash.isLoading()) {
                IronLog.INTERNAL.verbose(smash.getNetwork().name() + " - Smash " + smash.getId() + " still loading");
                smashPicker.loading.add(smash);
            } else {
                // Loaded instances are gathered from the whole picker waterfall, not just those
                // already visited, so one later in the list still counts.
                List<Smash> loadedSmashes = new ArrayList<>();
                for (Smash candidate : smashPicker.waterfall) {
                    if (candidate.isLoaded()) {
                        loadedSmashes.add(candidate);
                    }
                }
                // lowest priority value among the already loaded smashes, or null if none is loaded
                Iterator<Smash> iterator = loadedSmashes.iterator();
                Integer bestPriority;
                if (!iterator.hasNext()) {
                    bestPriority = null;
                } else {
                    bestPriority = smashPicker.getPriority(iterator.next());
                    while (iterator.hasNext()) {
                        Integer priority = smashPicker.getPriority(iterator.next());
                        if (bestPriority.compareTo(priority) > 0) {
                            bestPriority = priority;
                        }
                    }
                }
                // Skips the candidate only when some loaded instance has a strictly lower priority
                // value: with a best of 2, a candidate of 5 is skipped, while a candidate of 2 or
                // 1 goes to load. With nothing loaded, the MAX_VALUE fallback is never less, so
                // load is called.
                if ((bestPriority != null ? bestPriority.intValue() : Integer.MAX_VALUE) < smashPicker.getPriority(smash)) {
                    IronLog.INTERNAL.verbose(smash.getNetwork().name() + " - Smash " + smash.getId() + " is not better than already loaded smashes");
                } else {
                    smashPicker.load(smash);
                }
            }
            // Checked after every instance, including ready and loading ones, so the loop ends as
            // soon as the combined lists reach capacity.
            if (smashPicker.isFull()) {
                return new SmashSelection<>(smashPicker);
            }
        }
        return new SmashSelection<>(smashPicker);
    }

    public WaterfallLoader(AdUnitData managerData) {
        Intrinsics.checkNotNullParameter(managerData, "managerData");
        this.managerData = managerData;
    }

    /**
     * Sorts by ascending server priority; instances absent from the map get Integer.MAX_VALUE and
     * end up after every listed one.
     */
    public static List sortByPriority(List waterfall, Map waterfallFromServer) {
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        Intrinsics.checkNotNullParameter(waterfallFromServer, "waterfallFromServer");
        return app.collect.CollectionUtils.sortedWith(new Comparator() {
            @Override
            public final int compare(Object smash, Object otherSmash) {
                ServerSmashInfo serverInfo = (ServerSmashInfo) waterfallFromServer.get(((AdInstance) smash).getInstanceName());
                Integer priority = serverInfo != null ? serverInfo.getInstancePriority() : Integer.MAX_VALUE;
                ServerSmashInfo otherServerInfo = (ServerSmashInfo) waterfallFromServer.get(((AdInstance) otherSmash).getInstanceName());
                Integer otherPriority = otherServerInfo != null ? otherServerInfo.getInstancePriority() : Integer.MAX_VALUE;
                if (priority == otherPriority) {
                    return 0;
                }
                if (priority == null) {
                    return -1;
                }
                if (otherPriority == null) {
                    return 1;
                }
                return priority.compareTo(otherPriority);
            }
        }, waterfall);
    }

    /**
     * Sorts the waterfall by priority, takes the first instance that has not failed, and compares
     * it with smash by equals; if every instance failed, the result is false.
     */
    public final boolean isFirstAvailable(AdInstance<?> smash, List<Smash> waterfall, Map<String, ServerSmashInfo> waterfallFromServer) {
        Intrinsics.checkNotNullParameter(smash, "smash");
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        Intrinsics.checkNotNullParameter(waterfallFromServer, "waterfallFromServer");
        Iterator iterator = sortByPriority(waterfall, waterfallFromServer).iterator();
        Object firstNotFailed = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (!((AdInstance) candidate).isFailed()) {
                firstNotFailed = candidate;
                break;
            }
        }
        return Intrinsics.areEqual(firstNotFailed, smash);
    }

    /**
     * Walks the priority-sorted waterfall and returns the first instance whose isAvailable is
     * true, or null when none is.
     */
    public final Smash getNextSmash(List<? extends Smash> waterfall, Map<String, ? extends ServerSmashInfo> waterfallFromServer) {
        Intrinsics.checkNotNullParameter(waterfall, "waterfall");
        Intrinsics.checkNotNullParameter(waterfallFromServer, "waterfallFromServer");
        Iterator iterator = sortByPriority(waterfall, waterfallFromServer).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((AdInstance) candidate).isAvailable()) {
                return (Smash) candidate;
            }
        }
        return null;
    }
}
