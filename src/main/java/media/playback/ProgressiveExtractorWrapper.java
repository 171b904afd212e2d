/*
 * Puts one stored source to two uses. As a ListenerSet action, it sends a VideoPlayer.Component's
 * outer value to the listener it is invoked with. As an s_2.a_2, it hands the source, cast to l_2,
 * to u_2.a_2.do_.
 */
package media.playback;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.s_2;
import com.applovin.exoplayer2.h.u_2;

import player.core.Player;
import player.core.VideoPlayer;
import app.playback.ListenerSet;

public final class ProgressiveExtractorWrapper
        implements s_2.a_2, ListenerSet.Action {

   @Override
   public final void invoke(Object listener) {
      VideoPlayer.Component component;
      // Throws ClassCastException unless the instance was built from a VideoPlayer.Component.
      component = (VideoPlayer.Component) this.source;
      ((Player.Listener) listener).onValueChanged(component.outer.value);
   }

   public ProgressiveExtractorWrapper(Object source) {
      this.source = source;
   }

   @Override
   public final s_2 createProgressiveMediaExtractor() {
      return u_2.a_2.do_((l_2) this.source);
   }

   public final Object source;
}
