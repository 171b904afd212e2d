package prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class CheckConfig {

    public final SharedPreferences sharedPrefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public CheckConfig(Context context) {
        sharedPrefs = context.getSharedPreferences("94d985ff", Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
    }

    /**
     * A missing key reads as false, so this reports off until the flag is stored.
     */
    public boolean isFeatureOn() {
        return sharedPrefs.getBoolean("c6d48d73", false);
    }

    /**
     * These three checks invert their flag, so a missing or false value makes them return true.
     */
    public boolean isFeatureOffA() {
        return !sharedPrefs.getBoolean("004b41a3", false);
    }

    public boolean isFeatureOffB() {
        return !sharedPrefs.getBoolean("98d988ff", false);
    }

    public boolean isFeatureOffC() {
        return !sharedPrefs.getBoolean("716ed86b", false);
    }
}
