/*
 * An error described by a numeric code, a description and the code's domain.
 */
package errors;

public interface ErrorInfo {
    int getCode();

    String getDescription();

    String getDomain();
}
