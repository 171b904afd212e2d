/*
 * Runnable with three actions chosen by kind. Kind 0 passes both arguments to a static helper.
 * Kind 1 asks the runtime scheduler to run a sender's transport context at the highest priority,
 * then counts down a latch. Any other kind forwards a click to the native ad's listener.
 */
package app.task;

import android.database.SQLException;
import android.util.Log;

import checks.NullChecks;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.util.concurrent.CountDownLatch;

import logging.LogTags;

import payload.Payload;

import runtime.TransportRuntime;
import runtime.TransportImpl;
import runtime.TransportTarget;

import sender.ForcedSender;

import app.event.Priority;
import transport.Transport;

public final class TransportOrClickTask implements Runnable {

    /**
     * Selects the branch of run; every value other than 0 and 1 takes the click branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TransportOrClickTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object elem = this.first;

        switch (kind) {
            case 0:
                n_2.a_2.new_((n_2.a_2) elem, (e_2) second);
                return;

            case 1:
                ForcedSender sender = (ForcedSender) elem;
                CountDownLatch countDownLatch = (CountDownLatch) second;

                // getClass throws NullPointerException at once for a null sender, before the try
                // block runs and before the latch is touched.
                sender.getClass();
                try {
                    Transport<Payload> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        // Schedules the transport's context at HIGHEST priority; another transport
                        // type is reported as a warning when that level is loggable.
                        TransportTarget target = ((TransportImpl) transport).context.withPriority(priority);
                        TransportRuntime.getInstance().scheduler.schedule(target, 1);
                    } else if (Log.isLoggable(LogTags.tag("ForcedSender"), Log.WARN)) {
                        Log.w(LogTags.tag("ForcedSender"), String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                    }
                }
                catch (SQLException e) {
                }
                // An SQLException from scheduling is caught and dropped, so the latch is counted
                // down whether or not scheduling succeeded. Any other exception skips this line
                // and leaves the waiting threads blocked.
                countDownLatch.countDown();
                return;

            default:
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) elem;
                AdInfo adInfo = (AdInfo) second;

                // A null ad throws here. A null listener means the click is ignored without error.
                NullChecks.checkNotNull(levelPlayNativeAd, "this$0");
                LevelPlayNativeAdListener listener = levelPlayNativeAd.for_;
                if (listener != null) {
                    listener.onAdClicked(levelPlayNativeAd, adInfo);
                    return;
                }
                return;
        }
    }
}
