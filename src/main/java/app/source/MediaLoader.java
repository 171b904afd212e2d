package app.source;

/** Prepares the media of a request from a data source factory. */
public interface MediaLoader {
    /** Which media to prepare: its id and index. */
    final class Request {
        public final int id;
        public final int index;

        public Request(int id, int index) {
            this.id = id;
            this.index = index;
        }
    }

    /**
     * Takes id and index directly, not a Request. factory supplies the data sources to read from.
     */
    void prepare(int id, int index, DataSourceFactory factory);
}
