/*
 * Click handler whose behaviour is fixed at construction by an integer action. 0 closes the host,
 * which must be an UpdateActivity, and any other value starts RandomCallActivity from the host,
 * which must be a MainActivity. The cast happens on each click, so a mismatched host and action
 * fails with ClassCastException at click time, not when the listener is built.
 */
package ads.manager;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.servingAd.UpdateActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.RandomCallActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int action;

    public ActivityClickListener(final AppCompatActivity activity, final int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final UpdateActivity updateActivity = (UpdateActivity) this.activity;

                updateActivity.finish();

                break;
            default:
                final MainActivity mainActivity = (MainActivity) this.activity;

                final Intent intent = new Intent(
                        mainActivity.getApplicationContext(),
                        RandomCallActivity.class
                );
                mainActivity.startActivity(intent);

                break;
        }
    }
}
