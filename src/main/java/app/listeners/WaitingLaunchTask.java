/*
 * Works like CloseAndLaunch but with a MainActivity. When the ad closes, the activity in first
 * starts the Intent in second. As a listener action, both values are passed with the listener to
 * a_2.package_.
 */
package app.listeners;

import app.ads.listener.AdCloseListener;

import android.content.Intent;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.p_2;
import com.torleno.prankCall.LiveChatVideo.addams.Activities.MainActivity;

public final class WaitingLaunchTask implements p_2.a_2, AdCloseListener {
    public final Object first;
    public final Object second;

    @Override
    public final void onAdClosed() {
        MainActivity activity = (MainActivity) first;
        Intent intent = (Intent) second;
        // Unlike CloseAndLaunch, the activity is not finished after starting the Intent.
        activity.startActivity(intent);
    }

    @Override
    public final void invoke(Object listener) {
        a_2.package_((b_2.a_2) first, (e_2) second, (b_2) listener);
    }

    public WaitingLaunchTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
