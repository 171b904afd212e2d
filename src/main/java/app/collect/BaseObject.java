/*
 * Root of the helper class chain, with no members at all.
 */
package app.collect;

public class BaseObject {
}
