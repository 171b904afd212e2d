package extractor;

/** The input an extractor reads. */
public interface InputSource {
}
