package cache;

import feature.FeatureToggle;

/**
 * The state ViewUtils.updateParentElevation reads and writes. Nothing in the tree tells what a refresh
 * reloads (ViewUtils, itself uncalled, is the only caller), so refresh() does nothing.
 */
public final class ElevationTarget {
    public final State state = new State();

    public void refresh() {
    }

    /**
     * Both fields start unset: toggle is null and parentElevation is 0 until a caller writes them.
     */
    public static final class State {
        public FeatureToggle toggle;
        public float parentElevation;
    }
}
