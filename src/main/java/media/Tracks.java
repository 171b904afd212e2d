package media;

import collect.ImmutableArrayList;
import source.TrackGroup;

/** The track groups of the current item, each with its tracks' support and selection. */
public final class Tracks implements BundleParser {
    public static final String FIELD_GROUPS = Integer.toString(0, 36);

    public final ImmutableArrayList groups;

    public Tracks(ImmutableArrayList groups) {
        this.groups = groups;
    }

    /** One track group: whether it adapts, and per track its support level and selection. */
    public static final class Group implements BundleParser {
        public static final String FIELD_GROUP = Integer.toString(0, 36);
        public static final String FIELD_SUPPORT = Integer.toString(1, 36);
        /**
         * Keys skip "2": selected is "3" and adaptive is "4".
         */
        public static final String FIELD_SELECTED = Integer.toString(3, 36);
        public static final String FIELD_ADAPTIVE = Integer.toString(4, 36);
        public static final BundleParser.Creator CREATOR = new app.bundles.TrackGroupStateBundler();

        public final TrackGroup group;
        public final boolean adaptive;
        public final int[] support;
        public final boolean[] selected;

        public Group(TrackGroup group, boolean adaptive, int[] support, boolean[] selected) {
            // support and selected need one entry per track in group.
            app.playback.Checks.checkArgument(support.length == group.length && selected.length == group.length);
            this.group = group;
            // A group with a single track is never adaptive, whatever the argument says.
            this.adaptive = adaptive && group.length > 1;
            // Both arrays are cloned, so later changes by the caller do not reach this group.
            this.support = support.clone();
            this.selected = selected.clone();
        }
    }
}
