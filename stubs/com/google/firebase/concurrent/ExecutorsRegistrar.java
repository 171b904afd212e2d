// Stand-in for the Firebase SDK's executors registrar: the shared scheduled executors, each made
// on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import components.Lazy;

public final class ExecutorsRegistrar {
    /** Background work: one thread per core. */
    public static final Lazy<ScheduledExecutorService> BG_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    /** Short, light work. */
    public static final Lazy<ScheduledExecutorService> LITE_EXECUTOR =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));

    private ExecutorsRegistrar() {
    }
}
