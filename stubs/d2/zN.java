// Stand-in for Firebase Analytics' connector listener, under the name the code calls (a type only).
package d2;

public interface zN {
}
