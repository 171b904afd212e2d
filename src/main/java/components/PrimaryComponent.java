package components;

/**
 * Named by ClassNames.firstClassName; it has no members.
 */
public final class PrimaryComponent {
}
