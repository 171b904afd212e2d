package e6;

/**
 * A result: the value itself, or an fK holding the failure.
 */
public final class vB<T> {

    public final Object do_;

    public vB(Object value) {
        this.do_ = value;
    }

    /** The failure held by a result, or null for a value. */
    public static Throwable do_(Object result) {
        return result instanceof fK ? ((fK) result).exception : null;
    }

    public static final class fK {
        public final Throwable exception;

        public fK(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
