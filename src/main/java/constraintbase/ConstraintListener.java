/*
 * A callback that receives a constraint's new value each time it changes.
 */
package constraintbase;

public interface ConstraintListener<T> {
    void onConstraintChanged(T value);
}
