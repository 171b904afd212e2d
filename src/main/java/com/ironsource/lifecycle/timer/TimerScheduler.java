/*
 * Runs a one-shot delay that only counts down while the app is in the foreground. schedule stores
 * the duration in the SessionTimer and registers a lifecycle listener. On background the listener
 * records the pause time and cancels the pending Timer; on foreground it records the resume time
 * and starts a new Timer for the remaining time. Every Timer creation and cancellation happens
 * under lock, and close undoes schedule by cancelling the timer, unregistering the listener and
 * resetting the session.
 */
package com.ironsource.lifecycle.timer;

import com.ironsource.lifecycle.AppState;
import com.ironsource.lifecycle.LifecycleCallback;
import com.ironsource.mediationsdk.SessionTimer;

import java.util.Timer;

import tasks.TimerRunTask;

public class TimerScheduler {
   public final Object lock;
   public Timer timer;
   public final AppState appState;
   public final SessionTimer sessionTimer;
   public final Runnable callback;
   public final LifecycleCallback listener;

   public final void schedule(long delayMillis) {
      // A negative delay is ignored entirely: no listener is added and no duration is stored.
      if (delayMillis < 0L) {
         return;
      }

      LifecycleCallback currentListener = this.listener;
      AppState state = this.appState;
      state.addListener(currentListener);
      SessionTimer session = this.sessionTimer;
      session.setDuration(delayMillis);
      // While in background only the pause time is recorded; the timer starts on return to foreground.
      if (state.isInBackground()) {
         session.setPauseTime(System.currentTimeMillis());
         return;
      }

      synchronized(this.lock) {
         // Cancelling first keeps at most one pending Timer. cancelTimer takes lock again here,
         // which works because Java monitors are reentrant.
         this.cancelTimer();
         this.timer = new Timer();
         this.timer.schedule(new TimerRunTask(this), delayMillis);
      }
   }

   public final void close() {
      this.cancelTimer();

      LifecycleCallback currentListener = this.listener;
      appState.removeListener(currentListener);
      sessionTimer.reset();
   }

   public final void cancelTimer() {
      synchronized(this.lock) {
         Timer currentTimer = this.timer;
         if (currentTimer != null) {
            currentTimer.cancel();
            this.timer = null;
         }
      }
   }

   public TimerScheduler(Runnable callback, AppState appState, SessionTimer sessionTimer) {
      super();
      this.lock = new Object();
      this.listener = new LifecycleCallback() {
         @Override
         public final void onForeground() {
            TimerScheduler scheduler = TimerScheduler.this;
            scheduler.sessionTimer.setResumeTime(System.currentTimeMillis());
            long remaining = scheduler.sessionTimer.getRemainingTime();
            synchronized(scheduler.lock) {
               // This is the same cancel-then-replace step as in schedule, so a foreground event
               // never leaves two timers pending.
               scheduler.cancelTimer();
               scheduler.timer = new Timer();
               scheduler.timer.schedule(new TimerRunTask(scheduler), remaining);
            }
         }

         @Override
         public final void onBackground() {
            TimerScheduler scheduler = TimerScheduler.this;
            scheduler.sessionTimer.setPauseTime(System.currentTimeMillis());
            scheduler.cancelTimer();
         }
      };
      this.callback = callback;
      this.appState = appState;
      this.sessionTimer = sessionTimer;
   }
}
