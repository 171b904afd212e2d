// Stand-in: session.SessionHelper is called by the chat and live screens, but neither its code nor
// its SDK is in the tree; its purpose is unknown, so these calls do nothing.
package session;

import android.app.Activity;

public final class SessionHelper {
    public SessionHelper(Activity activity) {
    }

    public void init() {
    }

    public void startSession() {
    }
}
