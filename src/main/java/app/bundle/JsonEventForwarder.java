/*
 * Turns named events into JSON breadcrumbs. onEvent serializes the bundle and name with toJson,
 * prefixes the string with "$A$:" and passes it to the handler installed by setListener. Events
 * that arrive before a recorder is set are dropped.
 */
package app.bundle;

import android.os.Bundle;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import crash.BreadcrumbRecorder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventForwarder implements EventListener, BreadcrumbSource  {


    public BreadcrumbHandler listener;

    public JsonEventForwarder() {
    }

    /**
     * Each bundle key becomes an entry under "parameters" holding the raw value from Bundle.get,
     * giving a shape like {"name":"x","parameters":{"k":1}}.
     */
    public static String toJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String next : bundle.keySet()) {
            parameters.put(next, bundle.get(next));
        }
        root.put("name", eventName);
        root.put("parameters", parameters);
        return root.toString();


    }

    @Override
    public final void onEvent(Bundle bundle, String eventName) {
        // The handler is read into a local once so the null check and the call use the same
        // object. A JSONException drops only that one event.
        BreadcrumbHandler handler = this.listener;
        if (handler != null) {
            try {
                handler.handle("$A$:" + toJson(bundle, eventName));
            } catch (JSONException ignored) {
            }
        }
    }

    @Override
    public final void setListener(BreadcrumbRecorder recorder) {
        this.listener = recorder;
    }
}
