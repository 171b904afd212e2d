/*
 * Streams a URL into a file in the request's directory, then reports to a Handler with what 1
 * carrying the File, or what 0 carrying whatever exception was thrown. The connection and file I/O
 * block, so run it off the main thread.
 */
package download;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads the request's URL into its folder, named after the URL's last path segment, and tells
 * the handler: what 1 with the file, or what 0 with the error.
 */
public final class DownloadTask implements Runnable {

    public final DownloadRequest request;
    public final Handler handler;

    public DownloadTask(DownloadRequest request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message;
        try {
            URLConnection connection = new URL(request.url).openConnection();
            connection.setConnectTimeout(request.connectionTimeoutMs);
            connection.setReadTimeout(request.readTimeoutMs);
            // The name is the last segment of the connection URL's path, so ".../files/a.zip?x=1"
            // gives "a.zip"; FileOutputStream overwrites an existing file of that name.
            File file = new File(request.directory, new File(connection.getURL().getPath()).getName());
            // try-with-resources closes both streams even when the copy fails, and that exception
            // then becomes the what 0 message below.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Message.obtain accepts a null handler, so the message is always built; the null
            // check below decides whether it is sent.
            message = Message.obtain(handler, 1, file);
        } catch (Exception e) {
            message = Message.obtain(handler, 0, e);
        }
        if (handler != null) {
            handler.sendMessage(message);
        }
    }
}
