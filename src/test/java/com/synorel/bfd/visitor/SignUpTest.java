/*
 * Covers the sign-up screen. A valid form registers an account that can then sign in. Picking a
 * country switches between the NID and passport fields. Every validation rule is reported on one
 * press of register, and the email is checked while it is typed. An email that is already
 * registered shows the portal's message. The back link opens sign-in and finishes the screen.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.synorel.bfd.visitor.activity.MyProfileActivity;
import com.synorel.bfd.visitor.activity.SignUpActivity;

import org.junit.Test;

public class SignUpTest extends ScreenTestBase {
    /**
     * Positions in the country dropdown as the portal lists them; position 2 is the one
     * fillSignUpForm picks.
     */
    private static final int INDIA = 1, BANGLADESH = 2;

    /**
     * Returns null when the layout shows no error, so assertNull can check for its absence.
     */
    private static String errorOf(SignUpActivity signUp, int layoutId) {
        CharSequence error = ((TextInputLayout) signUp.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void aValidFormRegistersTheAccountAndOpensSignIn() {
        SignUpActivity signUp = open(SignUpActivity.class);
        fillSignUpForm(signUp, R.id.radioTourist, "karim@example.com");
        click(signUp, R.id.btnRegister);

        // Registration opens sign-in. Signing in with the new account then reaching home proves
        // the account was stored.
        assertEquals(LoginActivity.class.getName(), nextScreen(signUp).getComponent().getClassName());
        assertEquals(MyProfileActivity.class.getName(), nextScreen(signIn("karim@example.com", "secret1")).getComponent().getClassName());
    }

    @Test
    public void bangladeshShowsNidAndOtherCountriesThePassport() {
        SignUpActivity signUp = open(SignUpActivity.class);
        AutoCompleteTextView country = signUp.findViewById(R.id.spinnerCountry);
        pick(signUp, R.id.spinnerCountry, BANGLADESH);
        assertEquals("Bangladesh", country.getText().toString());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.lytNID).getVisibility());
        assertEquals(View.GONE, signUp.findViewById(R.id.lytPassportNumber).getVisibility());

        // The NID is typed before the country changes so that its clearing can be checked
        // afterwards.
        type(signUp, R.id.editTextNID, "1990765432101");
        pick(signUp, R.id.spinnerCountry, INDIA);
        assertEquals(View.GONE, signUp.findViewById(R.id.lytNID).getVisibility());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.lytPassportNumber).getVisibility());
        assertEquals("", textOf(signUp, R.id.editTextNID));
    }

    /**
     * No user type, country or name is set, so those three fields get errors on top of the typed
     * ones.
     */
    @Test
    public void everyRuleIsCheckedAtOnce() {
        SignUpActivity signUp = open(SignUpActivity.class);
        // "karim@example" has no dot after the @, so it is rejected as an email.
        type(signUp, R.id.editTextEmailAddress, "karim@example");
        // Ten digits, one fewer than the eleven-digit valid number "01811223344", so it fails the
        // length rule.
        type(signUp, R.id.editTextMobileNumber, "0171234567");
        type(signUp, R.id.editTextPassword, "secret1");
        type(signUp, R.id.editTextConfirmPassword, "secret2");
        // One press reports all errors together instead of stopping at the first one.
        click(signUp, R.id.btnRegister);

        assertEquals(View.VISIBLE, signUp.findViewById(R.id.radioUserTypeIsRequired).getVisibility());
        assertEquals(signUp.getString(R.string.message_field_mandatory), errorOf(signUp, R.id.lytCountry));
        assertEquals(signUp.getString(R.string.message_field_mandatory), errorOf(signUp, R.id.lytNameInEn));
        assertEquals(signUp.getString(R.string.message_invalid_email_address), errorOf(signUp, R.id.lytEmailAddress));
        assertEquals(signUp.getString(R.string.warning_mobile_length_and_start), errorOf(signUp, R.id.lytMobileNumber));
        assertEquals(signUp.getString(R.string.label_confirm_password_do_not_match), errorOf(signUp, R.id.lytConfirmPassword));
        // With errors present, no screen is started.
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // Eleven digits but starting "02" rather than "01", so the same warning stays: both length
        // and prefix are checked.
        type(signUp, R.id.editTextMobileNumber, "02712345678");
        // Choosing a user type hides the required-type message on the next register.
        click(signUp, R.id.radioOperator);
        click(signUp, R.id.btnRegister);
        assertEquals(View.GONE, signUp.findViewById(R.id.radioUserTypeIsRequired).getVisibility());
        assertEquals(signUp.getString(R.string.warning_mobile_length_and_start), errorOf(signUp, R.id.lytMobileNumber));
    }

    @Test
    public void theEmailIsCheckedAsItIsTyped() {
        SignUpActivity signUp = open(SignUpActivity.class);
        // The error appears without pressing register, from the text change alone.
        type(signUp, R.id.editTextEmailAddress, "karim@example");
        assertEquals(signUp.getString(R.string.message_invalid_email_address), errorOf(signUp, R.id.lytEmailAddress));
        type(signUp, R.id.editTextEmailAddress, "karim@example.com");
        assertNull(errorOf(signUp, R.id.lytEmailAddress));
    }

    @Test
    public void aTakenEmailShowsThePortalsMessageAndStays() {
        SignUpActivity signUp = open(SignUpActivity.class);
        // OPERATOR_EMAIL belongs to the seeded operator, so the portal refuses it.
        fillSignUpForm(signUp, R.id.radioTourist, OPERATOR_EMAIL);

        assertEquals("This email is already registered", toastAfter(() -> click(signUp, R.id.btnRegister)));
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void backToLoginOpensSignIn() {
        SignUpActivity signUp = open(SignUpActivity.class);
        click(signUp, R.id.btnBackToLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        // The sign-up screen finishes, so going back does not return to it.
        assertTrue(signUp.isFinishing());
    }
}
