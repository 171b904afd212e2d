package notice;

/** A notice sent to listeners. */
public final class Notice {
}
