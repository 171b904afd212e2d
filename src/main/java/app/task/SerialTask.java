/*
 * Runnable that performs one of four actions on its two constructor arguments, chosen by kind.
 * Kind 0 hands both arguments to a static helper. Kind 1 acquires a session for a reference from
 * its manager. Kind 2 adds a provider to a set under the set's lock. The default runs a runnable
 * and then counts down a latch so that a waiting thread can continue.
 */
package app.task;

import android.os.Looper;

import checks.NullChecks;

import collect.ProviderSet;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.ironsource.environment.thread.IronSourceThreadManager;

import format.FormatInfo;

import java.util.concurrent.CountDownLatch;

import provider.Provider;

import session.SessionManager;

public final class SerialTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SerialTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                n_2.a_2.goto_((n_2.a_2) this.first, (o_2) this.second);
                return;
            case 1:
                SessionManager.Reference reference = (SessionManager.Reference) this.first;
                FormatInfo format = (FormatInfo) this.second;
                SessionManager manager = reference.outer;
                // Nothing is acquired while the manager's active count is zero or after the
                // reference has been released.
                if (manager.activeCount != 0) {
                    if (!reference.released) {
                        Looper looper = manager.playbackLooper;
                        // getClass throws NullPointerException here if the manager has no playback
                        // looper.
                        looper.getClass();
                        reference.session = manager.acquire(looper, reference.dispatcher, format, false);
                        // The reference is added to the list only after acquire returns, so a
                        // throwing acquire leaves the list unchanged.
                        manager.references.add(reference);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ProviderSet providerSet = (ProviderSet) this.first;
                Provider provider = (Provider) this.second;
                // Locking the set orders this step against other code synchronized on it. A null
                // values list means providers are queued in pending instead of being resolved now.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.pending.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            default:
                Runnable runnable = (Runnable) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                NullChecks.checkNotNull(runnable, "$it");
                NullChecks.checkNotNull(countDownLatch, "$latch");
                runnable.run();
                // Reached only if run returns normally; if run throws, threads waiting on the
                // latch are not released.
                countDownLatch.countDown();
                return;
        }
    }
}
