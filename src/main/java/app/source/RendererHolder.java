package app.source;

/** A renderer and the tracks it plays. */
public final class RendererHolder {
}
