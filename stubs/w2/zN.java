// Stand-in for a Firebase components event handler, under the name the code calls.
package w2;

public interface zN {
    void do_(fK event);
}
