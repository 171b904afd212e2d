package extractors;

import extractor.ExtractorSink;
import extractor.InputSource;
import extractor.MediaExtractor;
import extractor.SeekPosition;

/** The extractor a factory offers when it has no container format of its own: it takes no input. */
public final class AdaptiveExtractor implements MediaExtractor {
    @Override
    public boolean sniff(InputSource input) {
        // Never claims an input, so sniffing never selects this extractor.
        return false;
    }

    @Override
    public void init(ExtractorSink output) {
    }

    @Override
    public int read(InputSource input, SeekPosition seekPosition) {
        // Ends at once, without writing anything to the sink.
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
