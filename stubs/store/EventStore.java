// Stand-in for the Firebase data transport's event store (renamed package): only the function
// type its queries map cursors with.
package store;

public interface EventStore {
    interface Function {
        Object apply(Object input);
    }
}
