/*
 * Holds one track group's id and one format bundle per track. CREATOR rebuilds a group from a
 * Bundle stored under the keys "0" and "1".
 */
package source;

import android.os.Bundle;

import java.util.ArrayList;

/** A group of tracks of one content: its id and the format bundle of each track. */
public final class TrackGroup implements media.BundleParser {
    public static final String FIELD_FORMATS = Integer.toString(0, 36);
    public static final String FIELD_ID = Integer.toString(1, 36);
    public static final bundling.BundleCreator CREATOR = bundle -> {
        ArrayList<Bundle> formats = bundle.getParcelableArrayList(FIELD_FORMATS);
        // A missing id becomes "". A missing format list becomes an empty array, which the
        // constructor then passes to checkArgument as false.
        return new TrackGroup(bundle.getString(FIELD_ID, ""),
                formats == null ? new Bundle[0] : formats.toArray(new Bundle[0]));
    };

    public final String id;
    public final Bundle[] formats;
    public final int length;

    public TrackGroup(String id, Bundle[] formats) {
        app.playback.Checks.checkArgument(formats.length > 0);
        this.id = id;
        // The array is stored as given, not copied. length is cached from it.
        this.formats = formats;
        this.length = formats.length;
    }
}
