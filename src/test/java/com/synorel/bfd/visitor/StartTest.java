/*
 * Resolves the launcher activity from the manifest and checks that it is LoginActivity, with the
 * email and password fields shown and the login button visible.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ScreenTestBase {
    @Test
    public void launcherFromManifestOpensTheSignInForm() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.synorel.bfd.visitor");
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(LoginActivity.class, activity.getClass());
        // isShown also requires every ancestor to be visible, unlike getVisibility, which only
        // checks the view itself.
        assertTrue(activity.findViewById(R.id.editTextEmail).isShown());
        assertTrue(activity.findViewById(R.id.editTextPassword).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnLogin).getVisibility());
    }
}
