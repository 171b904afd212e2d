/*
 * Holds UNDECIDED, one shared StateToken that is compared by identity.
 */
package app.core.concurrent;

public final class ConsensusMarkers {
    public static final StateToken UNDECIDED = new StateToken("UNDECIDED");

    private ConsensusMarkers() {
    }
}
