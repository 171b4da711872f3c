/*
 * Drives AboutActivity end to end through the helpers of ScreenTestBase, expecting fixed portal
 * data such as operator 1 named Sundarban Tours. The first test signs in as that operator, checks
 * the loaded record, saves an edit and reopens the screen to see it kept. The second signs up a
 * fresh operator, checks that submitting an empty form marks each mandatory field, then fills the
 * form, picks images and submits, expecting the new operator id to be stored.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.synorel.bfd.visitor.activity.AboutActivity;
import com.synorel.bfd.visitor.preference.MyPreference;

import org.junit.Test;

public class AboutTest extends ScreenTestBase {

    /**
     * Returns null, not "", when no error is set, so assertNull can tell a cleared field from one
     * with a message.
     */
    private static String errorOf(AboutActivity about, int layoutId) {
        CharSequence error = ((TextInputLayout) about.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void theRecordLoadsAndAnEditIsSavedAndReloaded() {
        signInAsOperator();
        AboutActivity about = open(AboutActivity.class);
        // The record loads asynchronously; waiting for the name field keeps the asserts from
        // reading the empty form.
        waitUntil(() -> textOf(about, R.id.idTextOAOrganizationNameEnglish).length() > 0);
        assertEquals("Sundarban Tours", textOf(about, R.id.idTextOAOrganizationNameEnglish));
        assertEquals("Khulna", textOf(about, R.id.spinnerDistrict));
        assertEquals("Tour operator", textOf(about, R.id.operatorTypeName));

        type(about, R.id.idTextOAOrganizationNameEnglish, "Sundarban Eco Tours");
        type(about, R.id.idTextOATelephone, "041-730022");
        click(about, R.id.btnSubmitAbout);
        // Saving leads back to AboutActivity itself, so the test checks the class named by the
        // started Intent.
        assertEquals(AboutActivity.class.getName(), nextScreen(about).getComponent().getClassName());

        AboutActivity reloaded = open(AboutActivity.class);
        waitUntil(() -> textOf(reloaded, R.id.idTextOAOrganizationNameEnglish).length() > 0);
        assertEquals("Sundarban Eco Tours", textOf(reloaded, R.id.idTextOAOrganizationNameEnglish));
        assertEquals("041-730022", textOf(reloaded, R.id.idTextOATelephone));
        // The operator id, 1 in the test data, stays unchanged by the edit.
        assertEquals("1", MyPreference.getPreferences(reloaded).getOperatorId());
    }

    @Test
    public void aNewOperatorsRecordNeedsTheMandatoryFieldsAndIsCreatedWithItsLogo() throws Exception {
        // A fresh sign-up has no operator record yet, so the form starts empty.
        signUpAndSignIn(R.id.radioOperator, "nadia@example.com");
        AboutActivity about = open(AboutActivity.class);
        // Waits for the district list to arrive, since both the empty submit and the later pick
        // need its adapter.
        waitUntil(() -> ((AutoCompleteTextView) about.findViewById(R.id.spinnerDistrict)).getAdapter() != null);
        click(about, R.id.btnSubmitAbout);
        // Each of these layouts must show the mandatory-field message after the empty submit.
        for (int layout : new int[]{R.id.lytOrganizationNameEnglish, R.id.lytOrganizationNameBangla, R.id.lytTradeLicense, R.id.lytAddressLayout,
                R.id.lytDistrict, R.id.lytOwnerNameEnLayout, R.id.lytOwnerNameBangla, R.id.lytFatherNameEnglish, R.id.lytMotherNameEnglish,
                R.id.lytBriefDescriptionInEn, R.id.lytBriefDescriptionInBn}) {
            assertEquals(about.getString(R.string.message_field_mandatory), errorOf(about, layout));
        }
        // The trade number is optional, so its layout carries no error after the empty submit.
        assertNull(errorOf(about, R.id.lytTradeNumber));

        type(about, R.id.idTextOAOrganizationNameEnglish, "Mangrove Trails");
        type(about, R.id.idTextOAOrganizationNameBangla, "ম্যানগ্রোভ ট্রেইলস");
        type(about, R.id.idTextOATradeLicense, "TL-2025-009");
        type(about, R.id.idTextOAAddress, "Mongla port road");
        // Position 4 of the district list is expected to be Bagerhat, which the reload asserts
        // below.
        pick(about, R.id.spinnerDistrict, 4);
        type(about, R.id.idTextOAOwnerNameEnglish, "Nadia Islam");
        type(about, R.id.idTextOAOwnerNameBangla, "নাদিয়া ইসলাম");
        type(about, R.id.idTextOAFatherNameEnglish, "Aminul Islam");
        type(about, R.id.idTextOAMotherNameEnglish, "Rokeya Begum");
        type(about, R.id.idTextOABriefIntroductionEnglish, "River trips from Mongla.");
        type(about, R.id.idTextOABriefIntroductionBangla, "মোংলা থেকে নদী ভ্রমণ।");
        pickImage(about, R.id.idOALogoButton, imageFile());
        pickImage(about, R.id.idOABannerButton, imageFile());
        // The banner is picked and then removed, so only the logo is sent; the reload expects the
        // banner card hidden.
        click(about, R.id.btnDeleteImageBanner);
        click(about, R.id.btnSubmitAbout);
        nextScreen(about);
        // The newly created operator is expected to get id 2, stored in preferences on save.
        assertEquals("2", MyPreference.getPreferences(about).getOperatorId());

        AboutActivity reloaded = open(AboutActivity.class);
        waitUntil(() -> textOf(reloaded, R.id.idTextOAOrganizationNameEnglish).length() > 0);
        assertEquals("Bagerhat", textOf(reloaded, R.id.spinnerDistrict));
        assertEquals(View.VISIBLE, reloaded.findViewById(R.id.idOALogoCard).getVisibility());
        assertEquals(View.GONE, reloaded.findViewById(R.id.idOABannerCard).getVisibility());
    }
}
