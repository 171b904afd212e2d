package e6;

/**
 * A result: the value itself, or a Failure holding the failure.
 */
public final class Result<T> {

    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The failure held by a result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        // A Throwable stored directly as the value is not a failure here; only one wrapped in
        // Failure counts. A null result gives null.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
