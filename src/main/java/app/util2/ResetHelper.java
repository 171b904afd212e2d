/*
 * Provides a static reset method whose body performs no work.
 */
package app.util2;

public final class ResetHelper {

    public static void reset() {
    }

}
