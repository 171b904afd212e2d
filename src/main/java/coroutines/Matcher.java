/*
 * Abstract predicate that tests whether a value of type F matches.
 */
package coroutines;

public abstract class Matcher<F> {
    public abstract boolean matches(F actual);
}
