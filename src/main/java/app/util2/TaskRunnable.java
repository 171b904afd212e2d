/*
 * Defers one of two actions to a later run: kind 0 passes first, second and payload to
 * g_2.a_2.do_, and any other kind casts them to a MediaLoader.Request, MediaLoader and
 * DataSourceFactory and prepares the loader.
 */
package app.util2;

import com.applovin.exoplayer2.d.g_2;

import app.source.DataSourceFactory;
import app.source.MediaLoader;

public final class TaskRunnable implements Runnable {
    /**
     * Any nonzero value selects the loader branch, so the three objects must match the types that
     * branch casts to, or run throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object payload;

    public TaskRunnable(Object first, Object second, Object payload, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g_2.a_2.do_((g_2.a_2) first, (g_2) second, (Exception) payload);
                break;
            default:
                MediaLoader.Request request = (MediaLoader.Request) first;
                MediaLoader media = (MediaLoader) second;
                DataSourceFactory factory = (DataSourceFactory) payload;
                media.prepare(request.id, request.index, factory);
                break;
        }

    }
}
