/*
 * Empty class with no state or behaviour; BundleQueue holds one instance of it.
 */
package app.cache;

@Deprecated
public final class Placeholder {
}
