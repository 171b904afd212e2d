package upstream;

/** Creates data sources. */
public interface DataSourceFactory {
}
