/*
 * Carries one of two deferred actions, chosen by kind. Kind 0 is posted by InterstitialDialog two
 * seconds after construction and treats first as that dialog and second as its Activity. Any other
 * kind passes first and second to g_2.a_2.goto_.
 */
package ads.manager;

import android.app.Activity;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;

public final class DeferredRunnable implements Runnable {
   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            InterstitialDialog dialog = (InterstitialDialog) this.first;
            Activity activity = (Activity) this.second;
            // DelayedRunnable is queued on the activity's UI thread.
            activity.runOnUiThread(new DelayedRunnable(dialog));
            break;
         default:
            g_2.a_2 dispatcher = (g_2.a_2) this.first;
            g_2.a_2.goto_(dispatcher, (e_2) this.second);
            break;
      }

   }

   public DeferredRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Read only in run, where first and second are cast to the types that kind implies.
    */
   public final int kind;
   public final Object first;
   public final Object second;
}
