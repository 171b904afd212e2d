/*
 * Shows a loading bar while a StartupManager runs with SplashConsentCallback as its listener, and
 * gives the try-again and cancel buttons their own handlers. launchMainDelayed runs
 * SplashDelayRunnable after 500 ms.
 */
package com.torleno.prankCall.LiveChatVideo.addams.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torleno.prankCall.LiveChatVideo.addams.R;

import app.ads.StartupManager;
import app.prefs.NumberFormatter;

import app.handlers.SplashContinueListener;
import app.handlers.SplashSkipClickListener;
import app.handlers.SplashDelayRunnable;
import app.handlers.SplashConsentCallback;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity  {

    public static final int ZERO_VALUE = 0;

    public NumberFormatter preferences;
    public RelativeLayout noConnectionLayout;
    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        preferences = new NumberFormatter(getApplicationContext());
        noConnectionLayout = findViewById(R.id.no_connection);
        loadingBar = findViewById(R.id.loading);
        Button tryAgain = findViewById(R.id.try_again);
        TextView cancel = findViewById(R.id.cancel);
        tryAgain.setOnClickListener(new SplashContinueListener(SplashActivity.this));
        cancel.setOnClickListener(new SplashSkipClickListener(SplashActivity.this));

        checkConnection();

    }

    /**
     * Hides the no-connection panel and shows the loading bar before a new StartupManager is
     * created and given this activity's callback.
     */
    public void checkConnection() {
        noConnectionLayout.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);
        new StartupManager(this).listener = new SplashConsentCallback(SplashActivity.this);
    }

    public void launchMainDelayed() {
        // The no-argument Handler uses the calling thread's Looper, so this must be called on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new SplashDelayRunnable(SplashActivity.this), 500);
    }

    /**
     * Empty and without a call to super, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
