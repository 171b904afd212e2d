/*
 * AutoValue base for events that carry a code, a priority and a typed payload.
 */
package app.event;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AbstractEvent<T> {

	public abstract Integer getCode();

	public abstract Priority getPriority();

	public abstract T getPayload();
}
