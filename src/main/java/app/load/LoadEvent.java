package app.load;

/** One load: its data spec, uri and bytes loaded. */
public final class LoadEvent {
}
