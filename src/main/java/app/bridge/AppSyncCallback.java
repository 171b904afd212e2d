/*
 * Callback that supplies package names and handles a component bind by index, which may throw
 * SyncException.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface AppSyncCallback {
    List<String> getPackageNames();

    void onBind(Context context, ComponentName componentName, int index) throws SyncException;
}
