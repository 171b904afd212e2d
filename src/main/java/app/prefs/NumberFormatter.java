package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The default shared preferences with their editor; format(i) gives contact i's stored number.
 */
public final class NumberFormatter {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public NumberFormatter(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prefs.edit();
    }

    public String format(int i) {
        // The key is "CONTACTS_PHONES" followed by i; for example, 3 gives "CONTACTS_PHONES3". A
        // missing key yields empty text.
        return prefs.getString("CONTACTS_PHONES" + i, "");
    }
}
