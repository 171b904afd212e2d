package extractor;

import java.io.IOException;

/** Reads a container format from an input and writes its tracks and samples to a sink. */
public interface MediaExtractor {
    /** read: more input is wanted. */
    int RESULT_CONTINUE = 0;
    /** read: the input has ended. */
    int RESULT_END_OF_INPUT = -1;

    boolean sniff(InputSource input) throws IOException;

    void init(ExtractorSink output);

    /**
     * Returns RESULT_CONTINUE or RESULT_END_OF_INPUT; seekPosition is where the input should
     * resume.
     */
    int read(InputSource input, SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
