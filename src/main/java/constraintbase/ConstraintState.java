/*
 * Immutable snapshot of four network flags, compared field by field so that two states with the
 * same flags are equal and hash alike.
 */
package constraintbase;

/**
 * The active network as the network constraints see it.
 */
public final class ConstraintState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public ConstraintState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also returns false for null, so equals never throws.
        if (!(o instanceof ConstraintState)) return false;
        ConstraintState s = (ConstraintState) o;
        return isConnected == s.isConnected && isValidated == s.isValidated && isMetered == s.isMetered && isNotRoaming == s.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag sets its own bit, so connected and metered gives 1 | 4 = 5; all 16 flag
        // combinations hash to distinct values, which matches equals.
        return (isConnected ? 1 : 0) | (isValidated ? 2 : 0) | (isMetered ? 4 : 0) | (isNotRoaming ? 8 : 0);
    }

    @Override
    public String toString() {
        return "[ Connected=" + isConnected + " Validated=" + isValidated + " Metered=" + isMetered + " NotRoaming=" + isNotRoaming + " ]";
    }
}
