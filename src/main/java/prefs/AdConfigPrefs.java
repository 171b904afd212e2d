/*
 * Reads four string settings from one private SharedPreferences file. Each setting sits under its
 * own fixed key and reads as "0" when the key is missing.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdConfigPrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public AdConfigPrefs(Context context) {
        prefs = context.getSharedPreferences("8db9b96f", Context.MODE_PRIVATE);
        // One editor is made per instance; changes through it are saved only after commit or apply
        // is called.
        editor = prefs.edit();
    }

    /**
     * banner = "665e2962"
     * interstitial = "26dc633a"
     * rewarded = "48b9c35a"
     * native = "b58cb619"
     */
    public String getBannerAdNetwork() {
        return prefs.getString("665e2962", String.valueOf(0));
    }

    public String getInterstitialAdNetwork() {
        return prefs.getString("26dc633a", String.valueOf(0));
    }

    public String getRewardedAdNetwork() {
        return prefs.getString("48b9c35a", String.valueOf(0));
    }

    public String getNativeAdNetwork() {
        return prefs.getString("b58cb619", String.valueOf(0));
    }
}
