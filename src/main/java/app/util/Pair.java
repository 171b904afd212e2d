/*
 * Holds two values, either of which may be null, in final fields, with equality and hashing based
 * on both values.
 */
package app.util;

/**
 * Simple Pair object.
 */
public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality ignores the type parameters, so any two Pairs with equal elements match, and
        // null is never equal.
        if (!(o instanceof Pair)) return false;
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectUtil.areEqual(p.first, first) && ObjectUtil.areEqual(p.second, second);
    }

    @Override
    public final int hashCode() {
        int firstHash = first == null ? 0 : first.hashCode();
        // XOR of the element hashes means swapped pairs such as (a, b) and (b, a) share a hash,
        // and a pair of two nulls hashes to 0.
        return (second != null ? second.hashCode() : 0) ^ firstHash;
    }

    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
