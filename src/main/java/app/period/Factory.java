package app.period;

/** Creates the data sources a media period loads from. */
public interface Factory {
}
