package app.handlers;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

import listeners.ResultHolder;

/**
 * Implements ResultHolder by storing a splash screen and a ready flag, both set at construction;
 * it declares no methods of its own.
 */
public final class SplashLaunchTask implements ResultHolder {

    public final SplashActivity activity;

    public final boolean ready;

    public SplashLaunchTask(SplashActivity activity, boolean ready) {
        this.activity = activity;
        this.ready = ready;
    }
}
