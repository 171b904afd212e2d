/*
 * Generic single-method function that turns a value of type T into a U.
 */
package app.event;

public interface Mapper<T, U> {
	U apply(T t);
}
