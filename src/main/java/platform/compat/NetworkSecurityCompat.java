/*
 * Queries whether the policy permits cleartext traffic and discards the answer.
 */
package platform.compat;

import android.security.NetworkSecurityPolicy;

public final class NetworkSecurityCompat {

    public static void checkCleartext(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }
}
