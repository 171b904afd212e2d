/*
 * Declares token access in three forms: as an asynchronous Task, as a direct String, and by
 * deletion.
 */
package messaging.token;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {
    @KeepForSdk
    Task<String> getTokenTask();

    @KeepForSdk
    String getToken();

    @KeepForSdk
    void deleteToken();
}
