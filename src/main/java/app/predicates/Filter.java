/*
 * A predicate on any object: apply tells whether value passes.
 */
package app.predicates;

public interface Filter {
    boolean apply(Object value);
}
