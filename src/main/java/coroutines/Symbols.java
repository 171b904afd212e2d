/*
 * Three named sentinel tokens for the null, removed-task and closed-empty states, shared as
 * constants.
 */
package coroutines;

import app.core.concurrent.StateToken;

public final class Symbols {
    public static final StateToken nullSymbol = new StateToken("NULL");
    public static final StateToken removedTaskSymbol = new StateToken("REMOVED_TASK");
    public static final StateToken closedEmptySymbol = new StateToken("CLOSED_EMPTY");
}
