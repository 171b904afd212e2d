package errors;

/** An ad unit that the code has no branch for. */
public final class UnsupportedAdUnitException extends IllegalArgumentException {
}
