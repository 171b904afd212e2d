package app.playback;

/** The set of event flags sent to listeners in one batch. */
public final class FlagSet {
}
