/*
 * Walks the app screen by screen, starting from the launcher intent. Each started intent that
 * targets this package is built into a live activity, and the main looper is idled until that
 * activity starts another. The screen's view tree, and any newly shown dialog, is then printed
 * with two-space indents. The walk ends at the first start that leaves the package, or at a screen
 * that starts nothing within its wait.
 */
package com.torleno.prankCall.LiveChatVideo.addams;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start command (README, "Start"): starts the app from its launcher intent and prints each
 * screen it reaches as a view tree. Not named *Test, so the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first screen gets 300 steps, about 30 virtual seconds, to finish start-up; every
        // later screen gets 20.
        boolean first = true;
        // Remembers the last dialog printed, because getLatestDialog keeps returning that same
        // dialog on later screens.
        Dialog printed = null;
        while (next != null && next.getComponent() != null
                && app.getPackageName().equals(next.getComponent().getPackageName())) {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            next = idleUntilNextScreen(first ? 300 : 20);
            System.out.println("== " + screen.getName());
            print(activity.findViewById(android.R.id.content), "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != printed && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().findViewById(android.R.id.content), "");
                printed = dialog;
            }
            // Only the launcher screen is required to move on; a later screen that starts nothing
            // simply ends the walk.
            if (first && next == null) {
                throw new AssertionError(screen.getName() + " started no other screen");
            }
            first = false;
        }
    }

    /** Idles the main looper in 100 ms steps, giving worker threads real time between steps. */
    private static Intent idleUntilNextScreen(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Reads from the application's shadow, so a start made by any activity is seen.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(10);
        }
        return null;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // The resource lookup throws for ids that have no resource entry, in which case
                // the raw number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            // For example, a gone TextView with id title and text Hi prints as TextView #title
            // "Hi" [gone].
            line.append(view.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        }
        System.out.println(line);
        // Children of a gone group are skipped, but children of an invisible group are still
        // printed, each level indented two more spaces.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
