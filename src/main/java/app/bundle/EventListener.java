/*
 * Callback contract for receiving a named event together with its Bundle of parameters.
 */
package app.bundle;

import android.os.Bundle;

public interface EventListener {

    void onEvent(Bundle bundle, String eventName);


}
