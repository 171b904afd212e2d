package model;

import work.Constraints;

/**
 * A unit of deferred work: its id and the constraints it waits for.
 */
public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    /**
     * Both values are kept as given; the constraints object is shared, not copied.
     */
    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
