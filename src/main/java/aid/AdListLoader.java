/*
 * Keeps the promotion lists in SQLite: saveAll replaces all three tables from one JSON object
 * inside a transaction, and loadMoreApps and loadVideos read apps and videos back in their JSON
 * array order. The index columns hold each item's array position, and a MotyaScreen row's
 * screen_index equals the app_index of its app. A missing string becomes an empty string both when
 * saving and when reading.
 */
package aid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import promo.MoreAppItem;
import promo.PromoVideoItem;

/**
 * Local database of the promotion data: the apps, the videos and one MotyaScreen row of
 * comma-joined screenshot links per app, in app order.
 */
public class AdListLoader extends SQLiteOpenHelper {

    public AdListLoader(Context context) {
        // Opens MotyaPromote.db at schema version 1; a higher version number makes the helper run
        // onUpgrade.
        super(context, "MotyaPromote.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No table has a primary key or constraint; row order comes only from the index columns.
        db.execSQL("CREATE TABLE MotyaApps (app_index INTEGER, app_name TEXT, package_name TEXT, icon_url TEXT,"
                + " preview_url TEXT, short_description TEXT, app_link TEXT)");
        db.execSQL("CREATE TABLE MotyaVideos (video_index INTEGER, video_title TEXT, icon_url TEXT, preview_url TEXT,"
                + " thumbnail_url TEXT, video_link TEXT, channel_link TEXT, headline TEXT)");
        db.execSQL("CREATE TABLE MotyaScreen (screen_index INTEGER, screen_link TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every stored row and recreates empty tables, so saveAll has to run
        // again to fill them.
        db.execSQL("DROP TABLE IF EXISTS MotyaApps");
        db.execSQL("DROP TABLE IF EXISTS MotyaVideos");
        db.execSQL("DROP TABLE IF EXISTS MotyaScreen");
        onCreate(db);
    }

    public ArrayList<MoreAppItem> loadMoreApps() {
        ArrayList<MoreAppItem> list = new ArrayList<>();
        // Reads the whole table sorted by array position; try-with-resources closes the cursor
        // even if a column lookup throws.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM MotyaApps ORDER BY app_index", null)) {
            while (c.moveToNext()) {
                MoreAppItem item = new MoreAppItem();
                // text turns SQL NULL into an empty string, so no field of the item is left null.
                item.name = text(c, "app_name");
                item.packageName = text(c, "package_name");
                item.iconUrl = text(c, "icon_url");
                item.previewUrl = text(c, "preview_url");
                item.description = text(c, "short_description");
                item.url = text(c, "app_link");
                list.add(item);
            }
        }
        return list;
    }

    public ArrayList<PromoVideoItem> loadVideos() {
        ArrayList<PromoVideoItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM MotyaVideos ORDER BY video_index", null)) {
            while (c.moveToNext()) {
                PromoVideoItem item = new PromoVideoItem();
                item.title = text(c, "video_title");
                item.iconUrl = text(c, "icon_url");
                item.previewUrl = text(c, "preview_url");
                item.thumbnailUrl = text(c, "thumbnail_url");
                item.videoUrl = text(c, "video_link");
                item.channelUrl = text(c, "channel_link");
                item.headline = text(c, "headline");
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Replaces every stored row with the "apps" and "videos" arrays of the promotion JSON.
     */
    public void saveAll(JSONObject json) {
        // Either array may be missing; optJSONArray then returns null and the matching loop below
        // runs zero times, leaving that table empty.
        JSONArray apps = json.optJSONArray("apps");
        JSONArray videos = json.optJSONArray("videos");
        SQLiteDatabase db = getWritableDatabase();
        // Deletes and inserts form one transaction: unless setTransactionSuccessful is reached,
        // endTransaction rolls back and the earlier rows remain.
        db.beginTransaction();
        try {
            db.delete("MotyaApps", null, null);
            db.delete("MotyaVideos", null, null);
            db.delete("MotyaScreen", null, null);
            for (int i = 0; apps != null && i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("app_index", i);
                // optString yields an empty string for a missing key.
                values.put("app_name", app.optString("name"));
                values.put("package_name", app.optString("package"));
                values.put("icon_url", app.optString("icon"));
                values.put("preview_url", app.optString("preview"));
                values.put("short_description", app.optString("description"));
                values.put("app_link", app.optString("link"));
                db.insert("MotyaApps", null, values);
                // Screens are joined with commas, e.g. ["a","b"] gives "a,b"; an app without
                // screens still gets a row with an empty link, so there is one MotyaScreen row per
                // app.
                JSONArray screens = app.optJSONArray("screens");
                StringBuilder links = new StringBuilder();
                for (int j = 0; screens != null && j < screens.length(); j++) {
                    if (j > 0) links.append(',');
                    links.append(screens.getString(j));
                }
                ContentValues screen = new ContentValues();
                screen.put("screen_index", i);
                screen.put("screen_link", links.toString());
                db.insert("MotyaScreen", null, screen);
            }
            for (int i = 0; videos != null && i < videos.length(); i++) {
                JSONObject video = videos.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("video_index", i);
                values.put("video_title", video.optString("title"));
                values.put("icon_url", video.optString("icon"));
                values.put("preview_url", video.optString("preview"));
                values.put("thumbnail_url", video.optString("thumbnail"));
                values.put("video_link", video.optString("video"));
                values.put("channel_link", video.optString("channel"));
                values.put("headline", video.optString("headline"));
                db.insert("MotyaVideos", null, values);
            }
            db.setTransactionSuccessful();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        } finally {
            db.endTransaction();
        }
    }

    private static String text(Cursor c, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is absent from the
        // query result.
        String value = c.getString(c.getColumnIndexOrThrow(column));
        return value == null ? "" : value;
    }
}
