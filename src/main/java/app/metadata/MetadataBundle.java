package app.metadata;

import android.os.Parcelable;

import app.player.ItemDetails;
import app.player.TrackInfo;

/** Timed metadata: its entries. */
public final class MetadataBundle {
    /** One metadata entry; it may fill item details, or wrap another format's bytes. */
    public interface Entry extends Parcelable {
        void applyTo(ItemDetails.Builder builder);

        /**
         * The bytes of another format that this entry wraps.
         */
        byte[] wrappedBytes();

        TrackInfo wrappedTrack();
    }
}
