package collect;

import java.util.Collections;
import java.util.Iterator;

/** Iteration over the immutable lists. */
public final class RatingList {
    /**
     * There is one shared iterator; since it has no elements, it has no state to share.
     */
    public static final Iterator<Object> EMPTY_ITER = Collections.emptyIterator();
}
