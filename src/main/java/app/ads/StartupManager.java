package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import prefs.AdConfigPrefs;
import prefs.CheckConfig;

/**
 * Fetches the app's config on a background thread (DispatchTask kind 0), caches it in
 * BuilderAdCache.json and applies it on the UI thread: the ad settings, then the promotion flags
 * and the consent step through the listener.
 * <p>
 * The config is a JSON object. Its keys "8db9b96f" (AdConfigPrefs) and "94d985ff" (CheckConfig)
 * are the pref files the ad code reads, each holding that file's own keys and values; then
 * "PromoteApps" and "PromoteYoutube" (booleans), "promotion" (the promotion URL) and "consent"
 * (whether consent is asked).
 */
public final class StartupManager {
    /** The system property a test or run sets to the config's address, e.g. http://127.0.0.1:8080/config.json. */
    public static final String URL_PROPERTY = "loader.url";

    public final Activity activity;
    public final Context appContext;
    // The encrypted config address; it is not in the tree, so url is what gets fetched.
    public String configKey = "";
    public URL url;
    public StartupListener listener;

    public StartupManager(Activity activity) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        // Without the property, url stays null.
        String address = System.getProperty(URL_PROPERTY);
        if (address != null) {
            try {
                // A malformed address is ignored, leaving url null.
                url = new URL(address);
            } catch (MalformedURLException ignored) {
            }
        }
        // The fetch starts inside the constructor. listener must be set before the result is
        // applied, because applyConfigJson calls it without a null check.
        new Thread(new DispatchTask(this, 0)).start();
    }

    /** Reads all text; when cache is set, also stores it as the cached config. */
    public String readAndCache(Reader reader, boolean cache) throws IOException {
        StringBuilder text = new StringBuilder();
        // Closing the BufferedReader also closes the caller's reader.
        try (BufferedReader in = new BufferedReader(reader)) {
            char[] buffer = new char[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                text.append(buffer, 0, count);
            }
        }
        if (cache) {
            // Overwrites any earlier cache, using the platform default charset.
            try (Writer out = new FileWriter(new File(appContext.getFilesDir(), "BuilderAdCache.json"))) {
                out.write(text.toString());
            }
        }
        return text.toString();
    }

    /**
     * Applies the fetched text. Text that is no config (empty when offline, or an error's text)
     * leaves the settings as they are and goes on without promotion or consent.
     */
    public void applyConfigJson(String text, boolean fromCache) {
        JSONObject config;
        try {
            // Text that is not a JSON object, "" included, throws here before either pref file is
            // touched.
            config = new JSONObject(text);
            writePrefs(new AdConfigPrefs(appContext).editor, config.optJSONObject("8db9b96f"));
            writePrefs(new CheckConfig(appContext).editor, config.optJSONObject("94d985ff"));
        } catch (JSONException e) {
            listener.handleConsent("", false);
            return;
        }
        // opt readers turn missing keys into false and "".
        listener.savePromoteFlags(config.optBoolean("PromoteApps"), config.optBoolean("PromoteYoutube"));
        listener.handleConsent(config.optString("promotion"), config.optBoolean("consent"));
    }

    // Replaces a pref file's content with the config's values for it, typed as the code reads them.
    static void writePrefs(SharedPreferences.Editor editor, JSONObject values) throws JSONException {
        if (values == null) {
            return;
        }
        // clear() takes effect before the puts, so keys absent from the config leave the file. A
        // missing section returns above and keeps the file as it is.
        editor.clear();
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = values.get(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, String.valueOf(value));
            }
        }
        // apply() commits the clear and all puts as one edit, written to disk in the background.
        editor.apply();
    }
}
