package cache;

/** A cue's text; EMPTY marks a time when no cue shows. */
public final class Cue {
    public static final Cue EMPTY = new Cue("");

    public final CharSequence text;

    /**
     * The text is stored as given, not copied, so changing a mutable CharSequence later changes
     * the cue.
     */
    public Cue(CharSequence text) {
        this.text = text;
    }
}
