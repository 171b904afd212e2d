// Stand-in for the ironSource SDK (com.ironsource): only the members this app calls; no network.
package com.ironsource.mediationsdk;

/** Time left of a duration that runs only between resume and pause. */
public class SessionTimer {
    private long remaining;
    private long runningSince;
    private boolean paused;

    public synchronized void setDuration(long duration) {
        remaining = duration;
        runningSince = System.currentTimeMillis();
        paused = false;
    }

    public synchronized void setPauseTime(long time) {
        if (paused) return;
        remaining = Math.max(0L, remaining - (time - runningSince));
        paused = true;
    }

    public synchronized void setResumeTime(long time) {
        runningSince = time;
        paused = false;
    }

    public synchronized long getRemainingTime() {
        return paused ? remaining : Math.max(0L, remaining - (System.currentTimeMillis() - runningSince));
    }

    public synchronized void reset() {
        remaining = 0L;
        runningSince = 0L;
        paused = false;
    }
}
