package components;

/**
 * Named by ClassNames.secondClassName; it has no members.
 */
public final class SecondaryComponent {
}
