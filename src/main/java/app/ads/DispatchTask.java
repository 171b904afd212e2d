/*
 * Runs one of several background jobs chosen by an integer kind, with the payload cast to whatever
 * that job needs. Kind 0 checks connectivity, fetches an ad config over HTTP GET or falls back to
 * the cached BuilderAdCache.json file, and posts the resulting text to ApplyConfigTask on the
 * loader's activity UI thread. Kind 1 hands the payload to TaskHandler.handle. Any other kind
 * treats the payload as a TestSuiteActivity and attaches the wrapper's view to its container when
 * that view has no parent yet.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mediationsdk.testSuite.e.b_2;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import app.ads3.UrlEncoder;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ActivityStateHolder;

/**
 * Both fields are fixed at construction, and together they decide everything run does.
 */
public final class DispatchTask implements Runnable {
    /**
     * 0 selects the config download, 1 the TaskHandler job, and any other value the test suite
     * view attach.
     */
    public final int kind;
    /**
     * Must match kind: a StartupManager for 0 and a TestSuiteActivity for values other than 0 and
     * 1, otherwise the cast in run throws ClassCastException.
     */
    public final Object payload;

    /**
     * The payload comes first and the kind second, the reverse of the field order.
     */
    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    // Downloads the ad config, falling back to the cached file when the request fails.
                    StartupManager loader = (StartupManager) payload;
                    Context context;
                    // The cache file sits under the app context's files directory and is only read
                    // here, after a non-200 response.
                    File cacheFile = new File((context = loader.appContext).getFilesDir().getPath() + "/BuilderAdCache.json");
                    // A null connectivity service is treated as offline.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean connected;
                    if (connectivityManager != null) {
                        // API 23 and up checks the active network's transports.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                            // With no active network the capabilities are null, so the result is
                            // false; an Ethernet-only network also gives false because only
                            // cellular or Wi-Fi transports count.
                            if (capabilities == null
                                    || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                connected = false;
                            } else {
                                connected = true;
                            }
                        } else {
                            // Below API 23, Wi-Fi and mobile types count as connected outright,
                            // while any other type counts only if it is connected or connecting.
                            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            if (activeNetworkInfo == null) {
                                connected = false;
                            } else if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI && activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                                connected = activeNetworkInfo.isConnectedOrConnecting();
                            } else {
                                connected = true;
                            }
                        }
                    } else {
                        connected = false;
                    }
                    String result;
                    // Every path through this block sets result before leaving it: to the response
                    // body, the cached text, an exception's toString, or an empty string.
                    fetch: {
                        if (connected) {
                            try {
                                // A malformed URL is ignored, so loader.url keeps the address
                                // it was started with.
                                String address = UrlEncoder.decrypt(loader.configKey);
                                loader.url = new URL(address);
                            } catch (MalformedURLException e) {}
                            if (loader.url == null) {
                                // No address at all: go on as offline.
                                result = "";
                                break fetch;
                            }
                            HttpURLConnection connection;
                            try {
                                // The connect timeout is 10 s and the read timeout 15 s; an
                                // IOException while opening the connection or setting GET ends the
                                // fetch with the exception text as result.
                                connection = (HttpURLConnection) loader.url.openConnection();
                                connection.setReadTimeout(15000);
                                connection.setConnectTimeout(10000);
                                connection.setRequestMethod("GET");
                            } catch (IOException e) {
                                result = e.toString();
                                break fetch;
                            }
                            read: {
                                try {
                                    // getResponseCode performs the request; only code 200 reads
                                    // the body, and any other code falls back to the cache file.
                                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                        InputStream inputStream = connection.getInputStream();
                                        // readAndCache receives true for the live response stream
                                        // and false for the cached file.
                                        result = loader.readAndCache(new InputStreamReader(inputStream), true);
                                        break read;
                                    }
                                    if (cacheFile.exists()) {
                                        result = loader.readAndCache(new FileReader(cacheFile), false);
                                        break read;
                                    }
                                } catch (IOException e) {
                                    result = e.toString();
                                    break read;
                                } finally {
                                    // Runs on every exit from the try, including the break
                                    // statements and exceptions, so the connection is always
                                    // released.
                                    connection.disconnect();
                                }
                                // Reached only when the response was not 200 and no cache file
                                // exists.
                                result = "";
                            }
                        } else {
                            result = "";
                        }
                    }
                    // The result handed on may be config text, an exception string or empty, and
                    // ApplyConfigTask receives it unfiltered; runOnUiThread makes it run on the
                    // activity's main thread.
                    ApplyConfigTask uiTask = new ApplyConfigTask(loader, result);
                    loader.activity.runOnUiThread(uiTask);
                    return;
                }
            case 1:
                {
                    TaskHandler.handle(payload);
                    int state = ActivityStateHolder.state;
                    throw null;
                }
            default:
                {
                    // Moves the web view into the container when it is not attached yet.
                    TestSuiteActivity activity = (TestSuiteActivity) payload;
                    int ignored = TestSuiteActivity.this_;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    b_2 wrapper = activity.mWebViewWrapper;
                    // Every read of mWebViewWrapper and mContainer below is checked again, and an
                    // unset one throws UninitializedPropertyAccessException.
                    if (wrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // If the wrapper's c already has a parent, the task does nothing, so running
                    // it repeatedly never adds c twice.
                    if (wrapper.c.getParent() == null) {
                        ViewGroup container = activity.mContainer;
                        if (container == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                            throw null;
                        }
                        b_2 wrapperToRemove = activity.mWebViewWrapper;
                        if (wrapperToRemove == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                            throw null;
                        }
                        // b is removed first, and c is then added so that it fills the container
                        // in both dimensions.
                        container.removeView(wrapperToRemove.b);
                        ViewGroup targetContainer = activity.mContainer;
                        if (targetContainer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                            throw null;
                        }
                        b_2 wrapperToAdd = activity.mWebViewWrapper;
                        if (wrapperToAdd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                            throw null;
                        }
                        targetContainer.addView(wrapperToAdd.c, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        b_2 attachedWrapper = activity.mWebViewWrapper;
                        if (attachedWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                            throw null;
                        }
                        // a() is called only after c has been added to the container.
                        attachedWrapper.a();
                    }
                    return;
                }
        }
    }
}
