/*
 * Concrete AbstractEvent that holds a required payload and a priority and never a code; equality,
 * hashing and the string form all cover code, payload and priority.
 */
package app.event;

public final class EventImpl<T> extends AbstractEvent<T> {

	public final Integer code;
	public final T payload;
	public final Priority priority;

	public EventImpl(Object payload, Priority priority) {
		// No constructor accepts a code, so every instance reports a null code.
		this.code = null;
		if (payload == null) {
			throw new NullPointerException("Null payload");
		}
		this.payload = (T) payload;
		this.priority = priority;
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof AbstractEvent) {
			AbstractEvent other = (AbstractEvent) o;
			// Matches any AbstractEvent through its getters, so another implementation with the
			// same values is equal; two null codes count as equal.
			return ((this.code == null) ? (other.getCode() == null) : this.code.equals(other.getCode()))
					&& this.payload.equals(other.getPayload())
					&& this.priority.equals(other.getPriority());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// A null code hashes as 0, so the first mixing step is (0 ^ 1000003) * 1000003, and then
		// the payload and priority hashes are folded in the same way.
		int hashCode = (code == null) ? 0 : this.code.hashCode();
		return ((((hashCode ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
	}

	@Override
	public final Integer getCode() {
		return this.code;
	}

	@Override
	public final Priority getPriority() {
		return this.priority;
	}

	@Override
	public final T getPayload() {
		return this.payload;
	}

	@Override
	public final String toString() {
		return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
	}
}
