/*
 * Shows a dialog with layout lib_dialog_ad over an Activity as soon as it is constructed. The
 * dialog is centered, has a transparent background and cannot be cancelled. Two seconds after
 * construction, a kind 0 DeferredRunnable hands the dialog to the activity's UI thread, wrapped in
 * a DelayedRunnable.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Window;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import java.util.Objects;

public final class InterstitialDialog extends Dialog {

   public InterstitialDialog(Activity activity) {
      super(activity);
      this.host = activity;

      try {
         this.setContentView(R.layout.lib_dialog_ad);
         Window window = this.getWindow();
         // requireNonNull turns a missing window into an exception, which the catch below handles.
         Objects.requireNonNull(window);
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         // Clearing FLAG_DIM_BEHIND leaves the screen behind it undimmed.
         this.getWindow().setGravity(Gravity.CENTER);
         this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
         // Not cancelable, so the back key and taps outside the dialog do not close it.
         this.setCancelable(false);
         (new Handler()).postDelayed(new DeferredRunnable(0, this, activity), 2000L);
         this.show();
      } catch (Exception e) {
         // Any failure during setup goes to DialogFailureTask, posted so that the caller has set
         // dismissListener by then.
         new Handler(activity.getMainLooper()).post(new DialogFailureTask(this));
      }

   }
   public interface DoneCallback {
      void onComplete();
   }


   public final Activity host;
   public DoneCallback dismissListener;
   public static final int INITIAL = 0;
}
