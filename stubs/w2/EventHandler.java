// Stand-in for a Firebase components event handler.
package w2;

public interface EventHandler {
    void handle(Event event);
}
