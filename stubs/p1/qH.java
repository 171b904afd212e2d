// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

/** A form or request error. */
public final class qH {
    /** The message. */
    public final String do_;

    public qH(String message) {
        do_ = message;
    }
}
