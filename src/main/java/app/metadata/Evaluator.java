package app.metadata;

/** Decides which ID3 frames are decoded. */
public final class Evaluator {
    public interface Predicate {
        /**
         * Returns true when the frame with this id should be decoded.
         */
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
