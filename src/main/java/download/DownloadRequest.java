package download;

import com.ironsource.sdk.h.c_2;

/** One file to download: where from, the timeouts in ms, and the folder to put it in. */
public final class DownloadRequest {

    public final c_2 item;
    public final String url;
    public final int connectionTimeoutMs;
    public final int readTimeoutMs;
    public final String directory;

    /**
     * Timeouts are in milliseconds, as URLConnection takes them. A value of 0 means no timeout,
     * and a negative value makes the setter throw IllegalArgumentException.
     */
    public DownloadRequest(c_2 item, String url, int connectionTimeoutMs, int readTimeoutMs, String directory) {
        this.item = item;
        this.url = url;
        this.connectionTimeoutMs = connectionTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.directory = directory;
    }
}
