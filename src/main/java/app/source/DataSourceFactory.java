package app.source;

/** Creates the data sources a media source reads from. */
public interface DataSourceFactory {
}
