/*
 * Lists the device's decoders for a mime type by walking every codec on the device and keeping the
 * decoders that support the type and any requested secure or tunneled feature; a runtime failure
 * while reading the list becomes a QueryException.
 */
package player.codec;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/** Queries the device's decoders. */
public final class CodecUtil {
    /** The decoder list could not be read. */
    public static final class QueryException extends Exception {
        public QueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    /** The decoders for mimeType, with secure or tunneled playback when asked for. */
    public static List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunneling)
            throws QueryException {
        List<MediaCodecInfo> decoders = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    // Types compare without regard to case, so "video/AVC" matches "video/avc".
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    // A flag that is false asks for nothing; when it is true, the codec must
                    // report that feature for this type.
                    if ((!secureDecoder || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback))
                            && (!tunneling || capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback))) {
                        // A codec is added once per matching type, so a codec that lists the type
                        // twice under different case appears twice.
                        decoders.add(info);
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new QueryException(e);
        }
        return decoders;
    }
}
