package decoder;

/** A decoder failed. */
public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
