/*
 * Holds one value of any type, set once at construction; null is accepted.
 */
package wrapping;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
