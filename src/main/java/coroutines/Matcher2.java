package coroutines;

/**
 * Subclasses decide whether a given value satisfies their condition.
 */
public abstract class Matcher2<F> {
    public abstract boolean matches(F actual);
}
