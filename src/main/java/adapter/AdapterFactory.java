package adapter;

/**
 * Makes the error values of type T that the SCAR loaders report.
 */
public interface AdapterFactory<T> {
}
