package app.load;

/** The data a load carries: its type, track and times. */
public final class LoadDetails {
}
