// Stand-in for the User Messaging Platform (UMP) consent SDK, under the names the consent files call: no network; answers are posted to the main looper.
package p1;

/** Request parameters. */
public final class xb {
    public final boolean tagForUnderAgeOfConsent;

    public xb(fK builder) {
        tagForUnderAgeOfConsent = builder.do_;
    }

    public static final class fK {
        /** Tag for under age of consent. */
        public boolean do_;
    }
}
