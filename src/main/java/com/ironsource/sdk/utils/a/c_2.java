/*
 * Loads a Drawable from an https URL or from a local file path and returns it as a plain Object,
 * or returns a failure result made by ResultFactory. HTTPS content is read from a stream opened by
 * the connection factory in do_. Anything else, including plain http URLs, is treated as a file
 * path.
 */
package com.ironsource.sdk.utils.a;

import ads.manager.PermissionUtils;

import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;

import checks.NullChecks;

import connection.DefaultConnectionFactory;

import java.io.File;
import java.io.InputStream;

import result.ResultFactory;

public final class c_2 implements d_2 {
    public final a_2 do_;

    public c_2() {
        this(null, 1);
    }

    public c_2(a_2 connectionFactory, int i) {
        // The given factory is not used; the default one always is
        DefaultConnectionFactory defaultConnectionFactory = DefaultConnectionFactory.INSTANCE;
        NullChecks.checkNotNull(defaultConnectionFactory, "connectionFactory");
        this.do_ = defaultConnectionFactory;
    }

    @Override
    public final Object a(String url) {
        InputStream stream;
        NullChecks.checkNotNull(url, "url");
        try {
            if (URLUtil.isHttpsUrl(url)) {
                stream = this.do_.a(url);
                Object createFromStream;
                try {
                    createFromStream = Drawable.createFromStream(stream, new File(url).getName());
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable thrown) {
                        // Close the stream, keeping the original error
                        PermissionUtils.closeFinally(stream, error);
                        throw thrown;
                    }
                }
                // The stream is closed before the null check, so a null drawable still leaves
                // nothing open.
                PermissionUtils.closeFinally(stream, null);
                if (createFromStream == null) {
                    return ResultFactory.failure(new Exception("failed to create a drawable"));
                }
                return createFromStream;
            }
            File file = new File(url);
            if (!file.exists()) {
                return ResultFactory.failure(new Exception("file does not exists"));
            }
            Object createFromPath = Drawable.createFromPath(file.getPath());
            if (createFromPath == null) {
                return ResultFactory.failure(new Exception("failed to create a drawable"));
            }
            return createFromPath;
        } catch (Exception e) {
            return ResultFactory.failure(e);
        }
    }
}
