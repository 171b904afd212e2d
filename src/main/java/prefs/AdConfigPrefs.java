package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdConfigPrefs {

    public final SharedPreferences sharedPrefs;
    public final SharedPreferences.Editor editor;

    /**
     * The editor is created once and shared by every caller of this instance.
     */
    public AdConfigPrefs(Context context) {
        sharedPrefs = context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
    }

    /**
     * A = "665e2962"
     * B = "26dc633a"
     * C = "48b9c35a"
     * D = "b58cb619"
     */
    public String getValueA() {
        // Each getter falls back to the string "0" when its key is absent.
        return sharedPrefs.getString("665e2962", String.valueOf(0));
    }

    public String getValueB() {
        return sharedPrefs.getString("26dc633a", String.valueOf(0));
    }

    public String getValueC() {
        return sharedPrefs.getString("48b9c35a", String.valueOf(0));
    }

    public String getValueD() {
        return sharedPrefs.getString("b58cb619", String.valueOf(0));
    }
}
