/*
 * Wraps a throwable in a Result.Failure and returns it typed as Object.
 */
package result;

import e6.Result;

public final class ResultFactory {

    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
