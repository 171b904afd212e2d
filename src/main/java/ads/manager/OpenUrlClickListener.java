/*
 * Opens a fixed URL with an ACTION_VIEW intent when the bound view is clicked, starting it from
 * the UpdateActivity the listener was built with. If starting the activity throws, a short toast
 * is shown instead.
 */
package ads.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.androidx.servingAd.UpdateActivity;

public final class OpenUrlClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      Context context = this.activity;
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.url));
      // setFlags replaces any earlier flags and addFlags then ORs in CLEAR_TOP, so all three flags
      // are set on the intent.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      try {
         context.startActivity(intent);
      } catch (Exception e) {
         Toast.makeText(context.getApplicationContext(), "There is no app available", Toast.LENGTH_SHORT).show();
      }
   }

   public OpenUrlClickListener(UpdateActivity activity, String url) {
      this.activity = activity;
      this.url = url;
   }

   public final UpdateActivity activity;
   public final String url;
}
