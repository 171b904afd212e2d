package app.media5;

import datasource.DataReader;

/** Supplies a new DataReader each time. */
public interface ReaderSupplier {
    /**
     * Each call returns a new reader, which the caller owns.
     */
    DataReader get();
}
