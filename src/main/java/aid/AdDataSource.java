package aid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

import prefs.PrefKeys;

/**
 * Statistics shown beside the promotions. They are not server data: each one is made up the first
 * time it is asked for at a list index and stored, so the same index keeps the same numbers.
 */
public final class AdDataSource {
    public final SharedPreferences preferences;
    private final Random random = new Random();

    public AdDataSource(Context context) {
        this.preferences = context.getSharedPreferences("PromoteStats", Context.MODE_PRIVATE);
    }

    public String getDownloadCount(int index) {
        // 1000 to 999999, stored as "1K" to "999K".
        return stored("DOWNLOADS", index, 1000 + random.nextInt(999000));
    }

    public String getViews(int index) {
        // 1000 to 4999999, stored as "1K" to "4M".
        return stored("VIEWS", index, 1000 + random.nextInt(4999000));
    }

    public String getLikes(int index) {
        // 100 to 99999, stored as "100" to "99K".
        return stored("LIKES", index, 100 + random.nextInt(99900));
    }

    /**
     * A rating from 3.5 to 5.0 in steps of 0.1; the first call also stores the number of raters
     * under "RATE_PEOPLE" + index.
     */
    public float getRating(int index) {
        String key = PrefKeys.indexedKey("RATE", index);
        if (!preferences.contains(key)) {
            preferences.edit()
                    .putFloat(key, (35 + random.nextInt(16)) / 10f)
                    .putString(PrefKeys.indexedKey("RATE_PEOPLE", index), String.valueOf(50 + random.nextInt(9950)))
                    .apply();
        }
        return preferences.getFloat(key, 5f);
    }

    /**
     * The count is drawn on every call but used only when nothing is stored yet.
     */
    private String stored(String name, int index, int count) {
        String key = PrefKeys.indexedKey(name, index);
        String value = preferences.getString(key, null);
        if (value == null) {
            // Integer division truncates: 1234567 gives "1M", 45678 gives "45K", and 999 stays
            // "999".
            value = count >= 1000000 ? count / 1000000 + "M" : count >= 1000 ? count / 1000 + "K" : String.valueOf(count);
            preferences.edit().putString(key, value).apply();
        }
        return value;
    }
}
