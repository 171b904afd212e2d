/*
 * Reads four boolean flags from a private preferences file. isConsentReady returns its stored
 * value, false when unset. The other three return the negation of theirs, so each is true until
 * its key is stored as true.
 */
package prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public final class CheckConfig {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public CheckConfig(Context context) {
        prefs = context.getSharedPreferences("94d985ff", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean isConsentReady() {
        return prefs.getBoolean("c6d48d73", false);
    }

    public boolean canRequestAds() {
        return !prefs.getBoolean("004b41a3", false);
    }

    public boolean canRequestPersonalizedAds() {
        return !prefs.getBoolean("98d988ff", false);
    }

    public boolean isPurchase() {
        return !prefs.getBoolean("716ed86b", false);
    }
}
