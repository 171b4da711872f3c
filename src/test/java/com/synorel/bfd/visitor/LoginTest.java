/*
 * Drives the sign-in screen against the portal. A correct login opens home and stores the user's
 * values in MyPreference. A wrong password shows the portal's message, stays on the screen and
 * stores no token. Empty fields are flagged, and the sign-up button opens the sign-up screen.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synorel.bfd.visitor.activity.MyProfileActivity;
import com.synorel.bfd.visitor.activity.SignUpActivity;
import com.synorel.bfd.visitor.preference.MyPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends ScreenTestBase {
    @Test
    public void signInStoresTheUsersValuesAndOpensHome() {
        // The login reply arrives asynchronously, so nextScreen waits for home to start.
        Intent home = nextScreen(signIn(OPERATOR_EMAIL, OPERATOR_PASSWORD));

        assertEquals(MyProfileActivity.class.getName(), home.getComponent().getClassName());
        MyPreference preferences = MyPreference.getPreferences(RuntimeEnvironment.getApplication());
        assertEquals("1", preferences.getUserId());
        assertEquals("1", preferences.getOperatorId());
        assertEquals("operator", preferences.getExternalUserType());
        assertEquals("Rahim Uddin", preferences.getuserNameEn());
        assertEquals("01712345678", preferences.getMobileNumber());
        assertEquals("Tour operator", preferences.getOperatorTypeNameEn());
        // Only the token's length is checked, not its value.
        assertEquals(36, preferences.getToken().length());
    }

    @Test
    public void wrongPasswordShowsThePortalsMessageAndStays() {
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // activity out of the Runnable.
        LoginActivity[] login = new LoginActivity[1];
        String toast = toastAfter(() -> login[0] = signIn(OPERATOR_EMAIL, "wrong"));

        assertEquals("Wrong email or password", toast);
        // No screen was started, so sign-in stayed open.
        assertNull(shadowOf(login[0]).getNextStartedActivity());
        assertEquals("", MyPreference.getPreferences(login[0]).getToken());
    }

    @Test
    public void emptyFieldsAreMandatoryAndTheLinkOpensSignUp() {
        LoginActivity login = open(LoginActivity.class);
        // Nothing was typed, so the email field gets the mandatory-field error.
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.message_field_mandatory), ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.lytEmail)).getError());

        click(login, R.id.btnSignUp);
        assertEquals(SignUpActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
