/*
 * Final class with no members, fields or behaviour of its own.
 */
package stub;

public final class EmptyStub {}
