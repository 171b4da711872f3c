/*
 * With the device offline after sign-in, each of the three screens that loads a country or
 * district list shows the connection warning as a toast and leaves its dropdown without an
 * adapter.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.AutoCompleteTextView;

import com.synorel.bfd.visitor.activity.AboutActivity;
import com.synorel.bfd.visitor.activity.SignUpActivity;
import com.synorel.bfd.visitor.activity.UserProfileActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OfflineTest extends ScreenTestBase {
    @Test
    public void offlineTheScreensWarnAndLoadNoCountriesOrDistricts() {
        // Sign-in needs the portal, so it runs before the network is removed.
        signInAsOperator();
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the screens' connectivity check see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The array lets each lambda hand the opened screen back for the following assertion.
        Activity[] screen = new Activity[1];

        assertEquals(app.getString(R.string.message_internet_con), toastAfter(() -> screen[0] = open(SignUpActivity.class)));
        assertNull(((AutoCompleteTextView) screen[0].findViewById(R.id.spinnerCountry)).getAdapter());
        assertEquals(app.getString(R.string.message_internet_con), toastAfter(() -> screen[0] = open(AboutActivity.class)));
        assertNull(((AutoCompleteTextView) screen[0].findViewById(R.id.spinnerDistrict)).getAdapter());
        assertEquals(app.getString(R.string.message_internet_con), toastAfter(() -> screen[0] = open(UserProfileActivity.class)));
        assertNull(((AutoCompleteTextView) screen[0].findViewById(R.id.idAutoCountry)).getAdapter());
    }
}
