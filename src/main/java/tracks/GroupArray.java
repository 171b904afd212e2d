/*
 * Holds track groups by reference. Calling with no arguments gives an empty array and length 0.
 */
package tracks;

import app.state.BundleParser;
import source.TrackGroup;

/** The track groups of a media period. */
public final class GroupArray implements BundleParser {
    /**
     * The key "0" for the groups entry.
     */
    public static final String KEY_GROUPS = Integer.toString(0, 36);

    public final TrackGroup[] groups;
    public final int length;

    public GroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
