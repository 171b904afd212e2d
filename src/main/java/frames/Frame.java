package frames;

/**
 * A stack frame that NoOpListener.requireFrame checks for null.
 */
public final class Frame {
}
