package signals;

import storage.QueryInfoHolder;

/**
 * Gives the query infos held for each ad unit as the signals of a request.
 */
public final class QueryInfoSignalProvider {
    public final QueryInfoHolder holder;

    /**
     * The holder is shared, not copied, so signals reflect its contents when they are read.
     */
    public QueryInfoSignalProvider(QueryInfoHolder holder) {
        this.holder = holder;
    }
}
