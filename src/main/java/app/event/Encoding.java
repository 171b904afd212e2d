/*
 * Immutable value naming an encoding, where two instances are equal exactly when their names are
 * equal, so it works as a map or set key.
 */
package app.event;

public final class Encoding {

	public final String name;

	public Encoding(String name) {
		this.name = name;
		// The field is set before this check, but a null name still aborts construction, so no
		// built instance has a null name.
		if (name == null) {
			throw new NullPointerException("name is null");
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Encoding)) {
			return false;
		}
		return this.name.equals(((Encoding) obj).name);
	}

	@Override
	public final int hashCode() {
		return name.hashCode() ^ 1_000_003;
	}

	@Override
	public final String toString() {
		return "Encoding{name=\"" + name + "\"}";
	}
}
