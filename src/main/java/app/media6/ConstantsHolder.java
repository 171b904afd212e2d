/*
 * Final class with an empty body, holding no members.
 */
package app.media6;

public final class ConstantsHolder {
}
