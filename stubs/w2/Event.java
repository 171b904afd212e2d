// Stand-in for a Firebase components event.
package w2;

public class Event {
}
