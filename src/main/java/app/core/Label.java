/*
 * Wraps a final string; the byte-array constructor rejects null and leaves text null.
 */
package app.core;

import java.util.Objects;

public final class Label {
	public final String text;
	
	public Label(String text) {
		this.text = text;
	}
	
	public Label(byte[] buffer) {
		Objects.requireNonNull(buffer);
		text = null;
	}
}
