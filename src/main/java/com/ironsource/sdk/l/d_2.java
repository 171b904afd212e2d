/*
 * Runs downloads for one cache key on background threads, writing into a "temp" folder under that
 * key's cache directory. The static a(cacheKey, threadHelper, config) makes one shared instance,
 * and a() clears it and drops the c_2 built on the Looper from a_2.a(). Timeouts are read from the
 * config in seconds and turned into milliseconds before each DownloadRequest is built. One
 * overload returns an unstarted Thread that reports to a caller's Handler. The other starts the
 * thread itself, keeps it in if_ so b() can tell whether it still runs, and reports to the field
 * a.
 */
package com.ironsource.sdk.l;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.environment.thread.a_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import download.DownloadRequest;
import download.DownloadTask;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject do_;
    public final String b;
    public Thread if_;
    public c_2 a;

    public static d_2 for_;

    public d_2(
            String cacheKey,
            JSONObject config
    ) {
        Looper looper = a_2.a();

        this.b = cacheKey;
        this.a = new c_2(looper);
        this.do_ = config;

        // Deleting and then recreating the folder empties it before any download writes there.
        IronSourceStorageUtils.deleteFolder(
                IronSourceStorageUtils.buildAbsolutePathToDirInCache(
                        cacheKey, "temp"
                ));
        IronSourceStorageUtils.makeDir(
                IronSourceStorageUtils.buildAbsolutePathToDirInCache(
                        cacheKey, "temp"
                ));
    }

    // Only the first call creates the instance; later arguments are ignored
    public synchronized static
    d_2 a(
            String cacheKey,
            a_2 threadHelper,
            JSONObject config
    ) {
        // threadHelper is never read. Being synchronized keeps two racing first calls from both
        // building an instance.
        if (for_ == null) {
            for_ = new d_2(
                    cacheKey,
                    config
            );
        }
        return for_;
    }

    public Thread a(
            com.ironsource.sdk.h.c_2 item,
            String adm,
            int connectionTimeout,
            int readTimeout,
            Handler handler
    ) {
        // A timeout of zero or less falls back to the config value, which defaults to 5. For
        // example, 0 with no "connectionTimeout" key gives 5 s, which is passed on as 5000 ms.
        if (connectionTimeout <= 0) {
            connectionTimeout = do_.optInt("connectionTimeout", 5);
        }

        if (readTimeout <= 0) {
            readTimeout = do_.optInt("readTimeout", 5);
        }

        return new Thread(
                new DownloadTask(
                        new DownloadRequest(
                                item,
                                adm,
                                (int) TimeUnit.SECONDS.toMillis(connectionTimeout),
                                (int) TimeUnit.SECONDS.toMillis(readTimeout),
                                IronSourceStorageUtils.buildAbsolutePathToDirInCache(
                                        this.b,
                                        "temp"
                                )
                        ),
                        handler
                )
        );
    }

    public final synchronized void a() {
        // The next static a(...) call then builds a fresh instance, with a new temp folder and a
        // new c_2. a.a is set to null before a itself is dropped.
        for_ = null;
        if (a != null) {
            a.a = null;
            a = null;
        }
    }

    public final boolean b() {
        return if_ != null && if_.isAlive();
    }

    public final void a(
            com.ironsource.sdk.h.c_2 item,
            String adm
    ) {
        int connectionTimeout = do_.optInt("connectionTimeout", 5);
        int readTimeout = do_.optInt("readTimeout", 5);

        DownloadRequest request = new DownloadRequest(
                item,
                adm,
                (int) TimeUnit.SECONDS.toMillis(connectionTimeout),
                (int) TimeUnit.SECONDS.toMillis(readTimeout),
                IronSourceStorageUtils.buildAbsolutePathToDirInCache(
                        b,
                        "temp"
                )
        );

        DownloadTask task = new DownloadTask(
                request,
                a
        );

        // if_ is set before start so b() can see the thread. A later call replaces the reference
        // but does not touch a thread that is already running.
        if_ = new Thread(task);
        if_.start();
    }
}
