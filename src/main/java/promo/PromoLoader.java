/*
 * Starts a background download as soon as it is built: it fetches the promotion JSON over HTTP,
 * hands the parsed object to AdListLoader.saveAll, and then reports success or failure on the
 * activity's UI thread. The listener fields are read only when the result is delivered, so they
 * may be set after construction as long as that happens before delivery; a null listener drops the
 * result.
 */
package promo;

import android.app.Activity;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import aid.AdListLoader;
import callbacks.LoadErrorListener;
import callbacks.PromoLoadListener;

/**
 * Downloads the promotion JSON on its own thread and stores it through AdListLoader; the result
 * reaches the listeners on the UI thread, after the caller has set them (the splash sets
 * promolaunch.PromoLaunchListener and app.promo.ui.SplashLoadingListener).
 */
public final class PromoLoader {
    public PromoLoadListener listener;
    public LoadErrorListener errorListener;

    public PromoLoader(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Gives up after 10 seconds trying to connect or 15 seconds waiting between
                    // reads, and then ends in the error callback.
                    connection.setReadTimeout(15000);
                    connection.setConnectTimeout(10000);
                    connection.setRequestMethod("GET");
                    StringBuilder body = new StringBuilder();
                    try {
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            // Any status but 200 becomes an IOException, so a redirect or a server
                            // error also ends in the error callback.
                            throw new IOException("HTTP " + connection.getResponseCode());
                        }
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // readLine strips line breaks, so one newline is added back after each
                            // line.
                            body.append(line).append('\n');
                        }
                        reader.close();
                    } finally {
                        connection.disconnect();
                    }
                    // Try-with-resources closes the loader even when the JSON fails to parse or
                    // saving throws.
                    try (AdListLoader loader = new AdListLoader(activity.getApplicationContext())) {
                        loader.saveAll(new JSONObject(body.toString()));
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onPromoLoaded();
                        }
                    });
                } catch (final Exception e) {
                    // Catching Exception sends network, status, parse and save failures alike to
                    // errorListener, with the exception's toString text.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) errorListener.onLoadError(e.toString());
                        }
                    });
                }
            }
        }).start();
    }
}
