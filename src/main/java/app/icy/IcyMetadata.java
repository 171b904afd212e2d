/*
 * Carries ICY stream metadata, the raw bytes plus an optional title and URL, as a parcelable
 * metadata entry. Equality and hashing depend only on the raw bytes. Applying it to an
 * item-details builder copies the title when one is present, and it reports no wrapped bytes or
 * track. writeToParcel writes bytes, title, URL in the same order the Parcel constructor reads
 * them back, so the two must change together.
 */
package app.icy;

import android.os.Parcel;
import android.os.Parcelable;

import app.metadata.MetadataBundle;

import app.player.ItemDetails;
import app.player.TrackInfo;

import java.util.Arrays;

@Deprecated
public final class IcyMetadata implements MetadataBundle.Entry {
	public static final Parcelable.Creator<IcyMetadata> CREATOR = new Parcelable.Creator() {
		@Override
		public final Object createFromParcel(Parcel parcel) {
			return new IcyMetadata(parcel);
		}
		
		@Override
		public final Object[] newArray(int size) {
			return new IcyMetadata[size];
		}
	};

	public final byte[] rawMetadata;
	public final String title;
	public final String url;

	public IcyMetadata(byte[] rawMetadata, String title, String url) {
		this.rawMetadata = rawMetadata;
		this.title = title;
		this.url = url;
	}

	public IcyMetadata(Parcel parcel) {
		byte[] buf = parcel.createByteArray();
		// Forces a NullPointerException when the parcel held a null array.
		buf.getClass();
		this.rawMetadata = buf;
		this.title = parcel.readString();
		this.url = parcel.readString();
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else {
			if (other != null) {
				Class type = other.getClass();
				if (IcyMetadata.class == type) {
					// Title and URL are ignored, so entries with equal bytes compare equal.
					return Arrays.equals(this.rawMetadata, ((IcyMetadata) other).rawMetadata);
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(this.rawMetadata);
	}

	@Override
	public final void applyTo(ItemDetails.Builder builder) {
		String value = this.title;
		// A null title leaves the builder's existing title untouched.
		if (value != null) {
			builder.title = value;
		}

	}

	@Override
	public final String toString() {
		return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", this.title, this.url, this.rawMetadata.length);
	}

	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final byte[] wrappedBytes() {
		return null;
	}
	
	@Override
	public final TrackInfo wrappedTrack() {
		return null;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeByteArray(this.rawMetadata);
		parcel.writeString(this.title);
		parcel.writeString(this.url);
	}
}
