/*
 * Runs the app's first screen outside a test run. It starts the portal on its fixed port, then
 * runs FirstScreen through JUnitCore and prints the trace of each failure. It then stops the
 * portal and exits with 0 on success or 1 on failure. FirstScreen resolves the launcher activity
 * from the manifest, sets it up, and walks its view tree to print the visible texts and field
 * hints.
 */
package com.synorel.bfd.visitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/**
 * Starts the app: the portal stand-in on its port, then the activity the manifest names as
 * MAIN/LAUNCHER, created under Robolectric; prints what its first screen shows.
 */
public class Launcher {

    public static void main(String[] args) throws Exception {
        // The property is set before runClasses, so it is in place when Robolectric's runner
        // starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        PortalServer portal = PortalServer.start(PortalServer.PORT);
        Result result = JUnitCore.runClasses(FirstScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The portal is stopped before System.exit so its port is released.
        portal.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class FirstScreen {
        @Test
        public void show() throws Exception {
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
            // asSubclass throws ClassCastException if the launcher class is not an Activity.
            Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
            System.out.println(screen.getSimpleName() + " shows:");
            print(activity.getWindow().getDecorView());
        }

        /**
         * Depth-first walk. A view that is INVISIBLE or GONE returns before its children, so a
         * hidden container hides its whole subtree. A TextInputLayout prints its hint in brackets,
         * for example "  [Email]". TextViews with empty text print nothing.
         */
        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextInputLayout) {
                System.out.println("  [" + ((TextInputLayout) view).getHint() + "]");
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
