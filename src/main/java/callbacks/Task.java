/*
 * Declares a single no-argument action for whoever holds it to run.
 */
package callbacks;

public interface Task {
    void execute();
}
