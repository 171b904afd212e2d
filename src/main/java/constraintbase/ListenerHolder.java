package constraintbase;

import java.util.ArrayList;
import java.util.List;

import app.constraints.ConstraintController;

/**
 * Listens to a set of controllers and tells callback which work specs have every constraint met
 * and which have one not met.
 */
public final class ListenerHolder implements ConstraintController.Listener {
    public final Object lock = new Object();
    public ConstraintCallback callback;
    private final ConstraintController[] controllers;

    public ListenerHolder(ConstraintCallback callback, ConstraintController... controllers) {
        this.callback = callback;
        this.controllers = controllers;
        for (ConstraintController controller : controllers) {
            // Each controller now reports to this holder, and any listener it had before is
            // replaced.
            controller.listener = this;
        }
    }

    /** Passes on the ids that no other controller holds back. */
    public void onConstraintMet(List<String> workSpecIds) {
        // Reports are filtered and passed on one at a time under lock.
        synchronized (lock) {
            List<String> met = new ArrayList<>();
            for (String id : workSpecIds) {
                if (areAllConstraintsMet(id)) {
                    met.add(id);
                }
            }
            // With callback null, ids are still checked but nothing is reported.
            if (callback != null) {
                callback.onConstraintMet(met);
            }
        }
    }

    private boolean areAllConstraintsMet(String id) {
        for (ConstraintController controller : controllers) {
            Object value = controller.value;
            // A controller holds an id back only if it has a value, that value is constrained, and
            // the id is among its matching specs. A controller with no value yet holds nothing
            // back.
            if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(id)) {
                return false;
            }
        }
        return true;
    }
}
