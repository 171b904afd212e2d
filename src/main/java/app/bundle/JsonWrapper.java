/*
 * Holds an arbitrary value tagged with an int type that decides how the value is read. For type 1,
 * toString prints the value as a JSONObject. onBundle casts the value to AnalyticsBridge and logs
 * the bundle with the arguments "clx" and "_ae", so the value must be an AnalyticsBridge before
 * onBundle is called.
 */
package app.bundle;

import android.os.Bundle;

import org.json.JSONObject;

import analytics.bridge.AnalyticsBridge;

public class JsonWrapper implements BundleListener

{

    public final int type;
    public Object value;

    public JsonWrapper(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 1:
                return "ImmutableJSONObject{jsonObject=" + ((JSONObject) this.value) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Type 2 leaves value null for the caller to assign later; every other type starts with an
     * empty JSONObject.
     */
    public JsonWrapper(int type) {
        this.type = type;
        switch (type) {
            case 2:
                break;
            default:
                value = new JSONObject();
                break;
        }
    }

    @Override
    public final void onBundle(Bundle bundle) {
        ((AnalyticsBridge) this.value).logEvent("clx", "_ae", bundle);
    }
}
