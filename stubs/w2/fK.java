// Stand-in for a Firebase components event, under the name the code calls.
package w2;

public class fK {
}
