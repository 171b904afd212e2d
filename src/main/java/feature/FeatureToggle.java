/*
 * A mutable on/off flag; enabled starts false, the Java field default.
 */
package feature;

public final class FeatureToggle {
    public boolean enabled;
}
