/*
 * Stores two values used two ways. When the ad closes, first is an AcceptVideo activity that
 * starts the Intent in second and then finishes itself. As a listener action, both values are
 * passed with the listener to a_2.final_.
 */
package app.listeners;

import app.ads.listener.AdCloseListener;

import android.content.Intent;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.torleno.prankCall.LiveChatVideo.addams.Accepts.AcceptVideo;

public final class CloseAndLaunch implements p_2.a_2, AdCloseListener {
    public final Object first;
    public final Object second;

    @Override
    public final void onAdClosed() {
        AcceptVideo activity = (AcceptVideo) first;
        Intent intent = (Intent) second;
        activity.startActivity(intent);
        // finish runs after startActivity, so the next screen is launched before this activity
        // closes.
        activity.finish();
    }

    @Override
    public final void invoke(Object listener) {
        a_2.final_((b_2.a_2) first, (e_2) second, (b_2) listener);
    }

    public CloseAndLaunch(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
