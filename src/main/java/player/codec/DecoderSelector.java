package player.codec;

import java.util.List;

/** Lists the decoders that can play a mime type. */
public interface DecoderSelector {
    /**
     * Raw List type, so callers cast the elements themselves; query failures arrive as
     * QueryException.
     */
    List getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunneling) throws CodecUtil.QueryException;
}
