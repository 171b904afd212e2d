package storage;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The query info of each ad unit, by ad unit id.
 */
public final class QueryInfoHolder {
    public final int kind;
    /**
     * Keyed by ad unit id, so each unit holds at most one query info.
     */
    public final Map<String, QueryInfo> queryInfoMap = new HashMap<>();

    public QueryInfoHolder(int kind) {
        this.kind = kind;
    }
}
