/*
 * Base for constraint controllers: a subclass decides which work specs it covers and which tracker
 * values block them. replace records the matching ids and registers with or removes from the
 * tracker; tracker updates arrive through onConstraintChanged, and each path ends in
 * notifyListener, which reports the ids as met or not met to the listener.
 */
package app.constraints;

import model.WorkSpec;

import work.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class ConstraintController<T> implements constraintbase.ConstraintListener<T> {
  public final trackers.Tracker<T> tracker;
  /**
   * Ids of the work specs that matched in the last replace call; an empty list silences every
   * notification.
   */
  public final ArrayList matchingWorkSpecIds;
  /**
   * Last tracker state seen, or null before the first one arrives.
   */
  public T value;
  /**
   * Must be set to a non-null ListenerHolder before results are delivered; notifyListener casts it
   * to that type.
   */
  public Listener listener;

  public ConstraintController(trackers.Tracker<T> tracker) {
    this.matchingWorkSpecIds = new ArrayList();
    this.tracker = tracker;
  }

  public abstract boolean isConstrained(T value);

  public abstract boolean matchesWorkSpec(WorkSpec workSpec);

  @Override
  public final void onConstraintChanged(T value) {
    // The value is stored first, so a later replace call can report it again without waiting for
    // the tracker.
    this.value = value;
    notifyListener(this.listener, value);
  }

  /**
   * Each call drops the previous ids and rebuilds them from the given specs, so passing an empty
   * collection unregisters this controller.
   */
  public final void replace(Collection workSpecs) {
    ArrayList ids = this.matchingWorkSpecIds;
    ids.clear();
    Iterator iterator = workSpecs.iterator();
    while (iterator.hasNext()) {
      WorkSpec workSpec = (WorkSpec) iterator.next();
      if (matchesWorkSpec(workSpec)) {
        ids.add(workSpec.id);
      }
    }
    // With nothing to watch the controller detaches from the tracker, and the closing
    // notifyListener returns at once.
    if (ids.isEmpty()) {
      this.tracker.removeListener(this);
    } else {
      trackers.Tracker<T> tracker = this.tracker;
      synchronized (tracker.lock) {
        // Registration, the first-listener start and the state read all happen under the tracker's
        // lock, so the state seen is the one current at registration.
        if (tracker.listeners.add(this)) {
          // The first listener reads the initial state and starts tracking.
          if (tracker.listeners.size() == 1) {
            tracker.currentState = tracker.readInitialState();
            Logger logger = Logger.get();
            String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState);
            logger.debug();
            tracker.startTracking();
          }
          // A newly registered controller adopts the tracker's current state and reports it right
          // away.
          T state = tracker.currentState;
          this.value = state;
          notifyListener(this.listener, state);
        }
      }
    }
    // Runs on every path; when the controller was already registered, this reports the stored
    // value for the new set of ids.
    notifyListener(this.listener, this.value);
  }

  // An unknown or constraining value reports the ids as not met, any other value as met.
  public final void notifyListener(Listener listener, T value) {
    // No ids or no listener means nothing to report.
    if (this.matchingWorkSpecIds.isEmpty() || listener == null) {
      return;
    }
    // A null value before the first tracker update counts as not met.
    if (value == null || isConstrained(value)) {
      ArrayList ids = this.matchingWorkSpecIds;
      constraintbase.ListenerHolder holder = (constraintbase.ListenerHolder) listener;
      synchronized (holder.lock) {
        constraintbase.ConstraintCallback constraintCallback = holder.callback;
        if (constraintCallback != null) {
          constraintCallback.onConstraintNotMet(ids);
        }
      }
      return;
    }
    ((constraintbase.ListenerHolder) listener).onConstraintMet(this.matchingWorkSpecIds);
  }

  /**
   * Marker type for the listener field; notifyListener expects the instance to be a
   * ListenerHolder.
   */
  public interface Listener {}
}
