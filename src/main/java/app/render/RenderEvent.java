package app.render;

/** A renderer's output event. */
public final class RenderEvent {
}
