/*
 * Robolectric tests drive the vessel screens through helpers of ScreenTestBase: the list that
 * switches between registered vessels and applications in process, and the registration and
 * renewal form. Each test signs in as an operator, opens a screen, picks and types into its
 * fields, and uses waitUntil for the lists the screen loads from the portal. It then checks rows,
 * field texts, visibility and the toast text a send gives back. One test also reads the portal's
 * stored applications over HTTP to check what the form actually sent, and two tests cover failure,
 * with the portal down or with no active network.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synorel.bfd.visitor.activity.RegisteredVesselAndApplicationVesselList;
import com.synorel.bfd.visitor.activity.VesselRegistrationAndRenewForm;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VesselTest extends ScreenTestBase {
    /**
     * Positions picked in drop-down lists: REGISTRATION and RENEWAL in the application-for list,
     * LARGE in the category list. RENEWAL and LARGE share the value 2 but index different lists.
     */
    private static final int REGISTRATION = 1, RENEWAL = 2, LARGE = 2;

    private static VesselRegistrationAndRenewForm openForm() {
        VesselRegistrationAndRenewForm form = open(VesselRegistrationAndRenewForm.class);
        // Returns only once the application-for field has an adapter, so the picks that follow
        // never meet a field with nothing to choose yet.
        waitUntil(() -> ((AutoCompleteTextView) form.findViewById(R.id.idVesselApplicationFor)).getAdapter() != null);
        return form;
    }

    private static int optionsOf(VesselRegistrationAndRenewForm form, int id) {
        // Counts the entries of the field's adapter; on a field with no adapter yet, getAdapter()
        // gives null and this throws a NullPointerException.
        return ((AutoCompleteTextView) form.findViewById(id)).getAdapter().getCount();
    }

    private static String sendAndConfirm(VesselRegistrationAndRenewForm form) {
        click(form, R.id.btnSendVesselData);
        // The send tap must have shown the confirmation, since the latest dialog is taken as it
        // is; the cast fails if that dialog is not an AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Gives back what toastAfter reports for the tap on the positive button; the tests compare
        // it with the portal's answer message or with the offline message string.
        return toastAfter(() -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /** The portal's answer to a call, asked directly at the address of the app's setting. */
    private static JsonObject portalAnswer(Context context, String call) throws IOException {
        // The call is appended as it stands to the portal_base_url string. Try-with-resources
        // closes the stream even when parsing fails. The whole body is decoded as UTF-8 and must
        // be one JSON object, or getAsJsonObject throws.
        try (InputStream answer = new URL(context.getString(R.string.portal_base_url) + call).openStream()) {
            return JsonParser.parseString(new String(answer.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The action's call fails: its error is shown and no progress dialog is left blocking the screen. */
    private static void failsAndLeavesNoDialog(Runnable action) {
        toastAfter(action);
        // Checked after toastAfter returns, so a progress dialog shown for the failed call must
        // already have been dismissed.
        assertTrue(noDialogShowing());
    }

    @Test
    public void theListsToggleAndTheButtonOpensTheForm() {
        signInAsOperator();
        RegisteredVesselAndApplicationVesselList vessels = open(RegisteredVesselAndApplicationVesselList.class);
        RecyclerView registered = vessels.findViewById(R.id.idRegisteredVesselListRecycler);
        RecyclerView applications = vessels.findViewById(R.id.idVesselApplicationInProcessListRecycler);
        waitUntil(() -> registered.getAdapter() != null);
        // The operator has one registered vessel; its crew column shows 2, the crew count the
        // portal lists for it.
        assertEquals(1, shownRows(registered));
        assertEquals("KHL-V-0107", ((TextView) registered.getChildAt(0).findViewById(R.id.idRVLRowRegistrationNumber)).getText().toString());
        assertEquals("2", ((TextView) registered.getChildAt(0).findViewById(R.id.idRVLRowCrewNumber)).getText().toString());

        // Tapping the applications tab loads that list and swaps which recycler is visible; before
        // any send in this test, it has no rows.
        click(vessels, R.id.idRRAApplicationVessel);
        waitUntil(() -> applications.getAdapter() != null);
        assertEquals(View.VISIBLE, applications.getVisibility());
        assertEquals(View.GONE, registered.getVisibility());
        assertEquals(0, shownRows(applications));

        click(vessels, R.id.idRRARegisteredVesselListBtn);
        assertEquals(View.VISIBLE, registered.getVisibility());
        click(vessels, R.id.idFABForNewApplicationForVessel);
        // Only the class name of the started component is checked, so the form itself is not run
        // here.
        assertEquals(VesselRegistrationAndRenewForm.class.getName(), nextScreen(vessels).getComponent().getClassName());
    }

    @Test
    public void aRegistrationIsSentAndListedWithItsNumber() throws Exception {
        signInAsOperator();
        VesselRegistrationAndRenewForm form = openForm();
        assertEquals(4, optionsOf(form, R.id.idVesselType));
        assertEquals(4, optionsOf(form, R.id.idDocumentsType));
        pick(form, R.id.idVesselApplicationFor, REGISTRATION);
        // Choosing REGISTRATION hides the registration-number field that RENEWAL shows.
        assertEquals(View.GONE, form.findViewById(R.id.idVesselRegistrationNumberLayout).getVisibility());
        // The "Select" prompt has no type behind it.
        pick(form, R.id.idVesselType, 0);
        pick(form, R.id.idVesselType, 2);
        pick(form, R.id.idVesselCategory, LARGE);
        // Picking a category makes the portal filter sizes by category_id, so the size list is
        // waited for before anything is picked from it.
        waitUntil(() -> optionsOf(form, R.id.idVesselSize) == 3);
        pick(form, R.id.idVesselSize, 1);
        pick(form, R.id.idVesselApproverOffice, 2);
        // Stations are likewise filtered by approver_office_id once an office is picked, so they
        // are awaited too.
        waitUntil(() -> optionsOf(form, R.id.idPreferredOfficeForVesselRegistration) == 2);
        pick(form, R.id.idPreferredOfficeForVesselRegistration, 1);
        type(form, R.id.idVesselNameEn, "MV Sonar Tori");
        type(form, R.id.idVesselOwnerNameEn, "Rahim Uddin");
        type(form, R.id.idCapacity, "40");

        click(form, R.id.idExpiryFormDate);
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 0 is January and the field must read 2027-01-15.
        datePicker.updateDate(2027, 0, 15);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the tap posted, so the date text is set before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2027-01-15", textOf(form, R.id.idExpiryFormDate));

        type(form, R.id.idCrewName, "Jamal Hossain");
        pick(form, R.id.idCrewTypes, 1);
        pick(form, R.id.idCrewClass, 2);
        click(form, R.id.idAddCrewButton);
        RecyclerView crews = form.findViewById(R.id.idCrewDetailsRecyclerView);
        assertEquals(1, shownRows(crews));
        // Class position 2 shows as Second class in the added crew row.
        assertEquals("Second class", ((TextView) crews.getChildAt(0).findViewById(R.id.idCrewRowClass)).getText().toString());
        pick(form, R.id.idDocumentsType, 1);
        click(form, R.id.idAddDocumentButton);
        RecyclerView documents = form.findViewById(R.id.idDocumentAttachmentRecyclerView);
        assertEquals(1, shownRows(documents));
        assertEquals("Survey certificate", ((TextView) documents.getChildAt(0).findViewById(R.id.idDocumentRowType)).getText().toString());
        pickImage(form, R.id.idRRAVesselImageButton, imageFile());
        assertEquals(View.VISIBLE, form.findViewById(R.id.idRRAVesselCard).getVisibility());

        // The portal numbers an application from its count of stored applications plus one,
        // formatted as VA-%04d. The first send gives VA-0001, and sending the same form again
        // gives VA-0002.
        assertEquals("Application VA-0001 submitted", sendAndConfirm(form));
        assertEquals("Application VA-0002 submitted", sendAndConfirm(form));
        // Reads the second stored application straight from the portal; its request member is the
        // JSON body the app sent.
        JsonObject resent = portalAnswer(form, "api/vessels/applications?operator_id=1").getAsJsonArray("vessels").get(1).getAsJsonObject();
        // One crew and one document again, so the resend neither lost nor doubled the lists the
        // form still held after the first send.
        assertEquals(1, resent.getAsJsonObject("request").getAsJsonArray("crewDetails").size());
        assertEquals(1, resent.getAsJsonObject("request").getAsJsonArray("documentTypes").size());

        RegisteredVesselAndApplicationVesselList vessels = open(RegisteredVesselAndApplicationVesselList.class);
        click(vessels, R.id.idRRAApplicationVessel);
        RecyclerView applications = vessels.findViewById(R.id.idVesselApplicationInProcessListRecycler);
        waitUntil(() -> applications.getAdapter() != null);
        // A fresh list screen shows both sends; Submitted is the status the portal sets on every
        // new application.
        assertEquals(2, shownRows(applications));
        assertEquals("MV Sonar Tori", ((TextView) applications.getChildAt(0).findViewById(R.id.idVALRowVesselName)).getText().toString());
        assertEquals("Submitted", ((TextView) applications.getChildAt(0).findViewById(R.id.idVALRowStatus)).getText().toString());
    }

    @Test
    public void renewalFillsTheFormAndCrewsFromTheRegisteredVessel() {
        signInAsOperator();
        VesselRegistrationAndRenewForm form = openForm();
        pick(form, R.id.idVesselApplicationFor, RENEWAL);
        // Choosing RENEWAL shows the registration-number field, filled from the portal's list of
        // this operator's registered vessels.
        assertEquals(View.VISIBLE, form.findViewById(R.id.idVesselRegistrationNumberLayout).getVisibility());
        assertEquals(2, optionsOf(form, R.id.idVesselRegistrationNumber));

        // Picking a number loads that vessel's details and crews into the fields and the crew
        // list; waiting on the crew adapter covers that load.
        pick(form, R.id.idVesselRegistrationNumber, 1);
        RecyclerView crews = form.findViewById(R.id.idCrewDetailsRecyclerView);
        waitUntil(() -> crews.getAdapter() != null);
        assertEquals("MV Bonbibi", textOf(form, R.id.idVesselNameEn));
        assertEquals("NR-4471", textOf(form, R.id.idNavalRegNo));
        assertEquals("Large", textOf(form, R.id.idVesselCategory));
        assertEquals("Launch", textOf(form, R.id.idVesselType));
        assertEquals(2, shownRows(crews));
        assertEquals("Abdul Malek", ((TextView) crews.getChildAt(0).findViewById(R.id.idCrewRowName)).getText().toString());

        RecyclerView.Adapter<?> firstCrews = crews.getAdapter();
        pick(form, R.id.idVesselRegistrationNumber, 1);
        // Picking the same number again must load anew. The wait ends only when a different
        // adapter is set, and the two rows that follow show the crews were replaced, not appended.
        waitUntil(() -> crews.getAdapter() != firstCrews);
        assertEquals(2, shownRows(crews));

        // The fill narrowed the category list to the vessel's own category; picking it reloads its sizes.
        waitUntil(() -> optionsOf(form, R.id.idVesselCategory) == 1);
        pick(form, R.id.idVesselCategory, 0);
        waitUntil(() -> optionsOf(form, R.id.idVesselSize) == 3);
    }

    @Test
    public void withThePortalDownEachLoadShowsItsErrorAndLeavesNoDialog() {
        signInAsOperator();
        VesselRegistrationAndRenewForm form = openForm();
        pick(form, R.id.idVesselApplicationFor, RENEWAL);
        // The form is opened while the portal is up, so its lists have entries to pick; only the
        // loads each pick starts meet the portal down.
        portalDown();
        failsAndLeavesNoDialog(() -> pick(form, R.id.idVesselRegistrationNumber, 1));
        failsAndLeavesNoDialog(() -> pick(form, R.id.idVesselCategory, LARGE));
        failsAndLeavesNoDialog(() -> pick(form, R.id.idVesselApproverOffice, 1));
        failsAndLeavesNoDialog(() -> open(VesselRegistrationAndRenewForm.class));

        // A one-element array lets the lambda hand out the opened screen, since a lambda can only
        // read effectively final locals; the next call taps on that screen.
        RegisteredVesselAndApplicationVesselList[] vessels = new RegisteredVesselAndApplicationVesselList[1];
        failsAndLeavesNoDialog(() -> vessels[0] = open(RegisteredVesselAndApplicationVesselList.class));
        failsAndLeavesNoDialog(() -> click(vessels[0], R.id.idRRAApplicationVessel));
    }

    @Test
    public void offlineNothingIsSentAndTheFormOpensAgain() {
        signInAsOperator();
        VesselRegistrationAndRenewForm form = openForm();
        Context app = form.getApplication();
        // With no active network, sendAndConfirm gives back the message_internet_con text rather
        // than a portal answer.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(app.getString(R.string.message_internet_con), sendAndConfirm(form));

        form.finish();
        // After the refused send the form is finished; finding the send button on a newly opened
        // form shows that it still opens.
        assertNotNull(open(VesselRegistrationAndRenewForm.class).findViewById(R.id.btnSendVesselData));
    }
}
