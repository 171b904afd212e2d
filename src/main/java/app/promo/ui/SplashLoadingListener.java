/*
 * Load-error callback. If a SplashLaunchTask is pending in AppState, it shows that task's
 * SplashActivity no-connection layout and hides the loading bar; otherwise it ignores the error.
 */
package app.promo.ui;

import android.view.View;

import com.torleno.prankCall.LiveChatVideo.addams.Activities.SplashActivity;

import app.handlers.SplashLaunchTask;

import state.AppState;

public final class SplashLoadingListener
        implements callbacks.LoadErrorListener
{
    @Override
    public void onLoadError(String message)
    {
        SplashLaunchTask splash = (SplashLaunchTask) AppState.pendingResult;
        if (splash != null)
        {
            SplashActivity activity = splash.activity;
            activity.noConnectionLayout.setVisibility(View.VISIBLE);
            activity.loadingBar.setVisibility(View.GONE);
        }
    }
}
