/*
 * One factory with three roles: it rebuilds a VideoSize from a Bundle, builds a g_2 from a Bundle
 * through ad.do_, and passes decoder lookups straight to CodecUtil.
 */
package media.playback;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.ad;

import java.util.List;

import player.codec.CodecUtil;
import player.codec.DecoderSelector;
import player.core.BundleParser;
import player.video.VideoSize;

public final class PlayerComponentFactory
        implements g_2.a_2, BundleParser.Creator, DecoderSelector {
   @Override
   public BundleParser createFromBundle(Bundle bundle) {
      // Missing keys fall back to 0 for width, height and rotation and to 1.0 for pixel ratio. An
      // empty Bundle therefore yields a 0x0 size with no rotation and a 1:1 pixel ratio.
      int width = bundle.getInt(VideoSize.KEY_WIDTH, 0);
      int height = bundle.getInt(VideoSize.KEY_HEIGHT, 0);
      int rotation = bundle.getInt(VideoSize.KEY_ROTATION, 0);
      float pixelRatio = bundle.getFloat(VideoSize.KEY_PIXEL_RATIO, 1.0F);
      return new VideoSize(width, height, rotation, pixelRatio);
   }

   @Override
   public g_2 fromBundle(Bundle bundle) {
      return ad.do_(bundle);
   }

   @Override
   public List getDecoderInfos(String mimeType, boolean secureDecoder, boolean tunneling) throws CodecUtil.QueryException {
      return CodecUtil.getDecoderInfos(mimeType, secureDecoder, tunneling);
   }
}
