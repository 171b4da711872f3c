/*
 * Covers the profile screen after sign-in. It loads the user's details and country. An update with
 * a new name, country and photo is kept after reloading, and a photo deleted before the update is
 * not kept. The NID length and the password pair are checked only while the password section is
 * shown. A malformed email is flagged as it is typed.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.synorel.bfd.visitor.activity.UserProfileActivity;

import org.junit.Test;

public class UserProfileTest extends ScreenTestBase {

    /**
     * The profile and the country list load asynchronously, so the wait requires both the country
     * and the English name to have text.
     */
    private static UserProfileActivity openLoadedProfile() {
        UserProfileActivity profile = open(UserProfileActivity.class);
        waitUntil(() -> textOf(profile, R.id.idAutoCountry).length() > 0 && textOf(profile, R.id.idProfileNameEnglish).length() > 0);
        return profile;
    }

    private static String errorOf(UserProfileActivity profile, int layoutId) {
        CharSequence error = ((TextInputLayout) profile.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theProfileLoadsWithItsCountryAndAnUpdateWithAPhotoIsKept() throws Exception {
        signInAsOperator();
        UserProfileActivity profile = openLoadedProfile();
        assertEquals("Rahim Uddin", textOf(profile, R.id.idProfileNameEnglish));
        assertEquals("operator@example.com", textOf(profile, R.id.idProfileOperatorProfile));
        assertEquals("Tour operator", textOf(profile, R.id.idProfileUserType));
        assertEquals("Bangladesh", textOf(profile, R.id.idAutoCountry));
        // With no stored photo, the image card stays hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.idProfileImageCard).getVisibility());

        // Picks the image through a content URI that gives a display name but no file path.
        pickImage(profile, R.id.idProfilePickImage, imageFile());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.idProfileImageCard).getVisibility());
        type(profile, R.id.idProfileNameEnglish, "Rahim Uddin Khan");
        // Position 3 is the country the reload later shows as "Nepal".
        pick(profile, R.id.idAutoCountry, 3);
        click(profile, R.id.btnUpdate);
        // A successful update restarts the profile screen.
        assertEquals(UserProfileActivity.class.getName(), nextScreen(profile).getComponent().getClassName());

        // A fresh screen loads from the portal again, so its values show what was stored.
        UserProfileActivity reloaded = openLoadedProfile();
        assertEquals("Rahim Uddin Khan", textOf(reloaded, R.id.idProfileNameEnglish));
        assertEquals("Nepal", textOf(reloaded, R.id.idAutoCountry));
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.idProfileImageCard).getVisibility());
    }

    @Test
    public void aDeletedPhotoIsNotSent() throws Exception {
        signInAsOperator();
        UserProfileActivity profile = openLoadedProfile();
        pickImage(profile, R.id.idProfilePickImage, imageFile());
        click(profile, R.id.btnDeleteImage);
        // The image view still has a drawable after deletion. Whether the photo was sent is
        // checked below through the hidden card after reload.
        assertNotNull(((ImageView) profile.findViewById(R.id.idProfileUserImage)).getDrawable());
        click(profile, R.id.btnUpdate);
        nextScreen(profile);

        assertEquals(View.GONE, openLoadedProfile().findViewById(R.id.idProfileImageCard).getVisibility());
    }

    @Test
    public void nidLengthAndThePasswordPairWhileShownAreChecked() {
        signInAsOperator();
        UserProfileActivity profile = openLoadedProfile();
        // Nine digits is rejected; the ten digits typed below pass.
        type(profile, R.id.idProfileNid, "123456789");
        click(profile, R.id.btnUpdate);
        assertEquals(profile.getString(R.string.waring_nid_validation), errorOf(profile, R.id.lytProfileNid));
        // The password section is hidden at this point, so it reports no error.
        assertNull(errorOf(profile, R.id.lytPasswordLayout));

        type(profile, R.id.idProfileNid, "1234567890");
        click(profile, R.id.btnChangePassword);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.lytPasswordLayout).getVisibility());
        type(profile, R.id.idPassword, "newsecret");
        type(profile, R.id.idConfirmPassword, "othersecret");
        click(profile, R.id.btnUpdate);
        assertNull(errorOf(profile, R.id.lytProfileNid));
        assertEquals(profile.getString(R.string.label_confirm_password_do_not_match), errorOf(profile, R.id.lytPConfirmPassword));

        // A second tap hides the password section and clears its fields, so the next update passes
        // without a password.
        click(profile, R.id.btnChangePassword);
        assertEquals(View.GONE, profile.findViewById(R.id.lytPConfirmPassword).getVisibility());
        assertEquals("", textOf(profile, R.id.idPassword));
        click(profile, R.id.btnUpdate);
        assertEquals(UserProfileActivity.class.getName(), nextScreen(profile).getComponent().getClassName());
    }

    @Test
    public void aMalformedEmailIsFlaggedAsItIsTyped() {
        signInAsOperator();
        UserProfileActivity profile = openLoadedProfile();
        // "rahim@" has nothing after the @ and is flagged without pressing update.
        type(profile, R.id.idProfileEmail, "rahim@");
        assertEquals(profile.getString(R.string.message_invalid_email_address), errorOf(profile, R.id.lytProfileEmail));
    }
}
