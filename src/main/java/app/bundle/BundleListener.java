/*
 * Callback contract for code that is handed a Bundle with no event name.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleListener {

    public void onBundle(Bundle bundle);

}
