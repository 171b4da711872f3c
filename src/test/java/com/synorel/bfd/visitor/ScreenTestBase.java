package com.synorel.bfd.visitor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;
import com.synorel.bfd.visitor.activity.SignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Screens under Robolectric against the portal stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected static final String OPERATOR_EMAIL = "operator@example.com", OPERATOR_PASSWORD = "operator123";
    private PortalServer portal;

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Before
    public void startPortal() throws IOException {
        portal = PortalServer.start(PortalServer.PORT);
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    /** The portal stops answering: every call the screens make from now on fails. */
    protected void portalDown() {
        portal.stop();
    }

    /** True when no dialog, such as a screen's progress dialog, is left showing. */
    protected static boolean noDialogShowing() {
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** Runs the main thread's work, while the portal answers, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits for the next screen the activity starts, and returns its intent. */
    protected static Intent nextScreen(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the dropdown has its rows, then picks the row at position as a tap on it does. */
    protected static void pick(Activity activity, int id, int position) {
        AutoCompleteTextView dropdown = activity.findViewById(id);
        waitUntil(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > position);
        dropdown.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        dropdown.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        dropdown.performCompletion();
    }

    /** Lays the list out and returns how many rows it shows. */
    protected static int shownRows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildCount();
    }

    protected static LoginActivity signIn(String email, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.editTextEmail, email);
        type(login, R.id.editTextPassword, password);
        click(login, R.id.btnLogin);
        return login;
    }

    /** Fills the sign-up form with a valid account from Bangladesh. */
    protected static void fillSignUpForm(SignUpActivity signUp, int userTypeId, String email) {
        click(signUp, userTypeId);
        pick(signUp, R.id.spinnerCountry, 2);
        type(signUp, R.id.editTextNameInEn, "Karim Hasan");
        type(signUp, R.id.editTextNameInBn, "করিম হাসান");
        type(signUp, R.id.editTextNID, "1990765432101");
        type(signUp, R.id.editTextEmailAddress, email);
        type(signUp, R.id.editTextMobileNumber, "01811223344");
        type(signUp, R.id.editTextPassword, "secret1");
        type(signUp, R.id.editTextConfirmPassword, "secret1");
    }

    /** Registers a new account through the sign-up screen and signs in with it. */
    protected static void signUpAndSignIn(int userTypeId, String email) {
        SignUpActivity signUp = open(SignUpActivity.class);
        fillSignUpForm(signUp, userTypeId, email);
        click(signUp, R.id.btnRegister);
        nextScreen(signUp);
        nextScreen(signIn(email, "secret1"));
    }

    /** A small PNG file, as a picked image. */
    protected File imageFile() throws IOException {
        File image = File.createTempFile("boat", ".png", temporaryFolder.getRoot());
        Files.copy(Paths.get("src/main/res/drawable/image_placeholder.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return image;
    }

    /** An image picker's provider as on recent Android: it names the image but gives no file path. */
    public static class PickedImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Taps a pick-image button; Dexter's activity finds the storage permission granted and the
     * screen opens the image chooser, which answers with the file through PickedImages.
     */
    protected static void pickImage(Activity activity, int buttonId, File image) throws IOException {
        Robolectric.buildContentProvider(PickedImages.class).create("picked.images");
        Uri picked = new Uri.Builder().scheme("content").authority("picked.images").path(image.getPath()).build();
        byte[] content = Files.readAllBytes(image.toPath());
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(content));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(activity, buttonId);
        Robolectric.buildActivity(DexterActivity.class, nextScreen(activity)).setup().destroy();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        shadowOf(activity).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** Signs in as the seeded operator through the sign-in screen. */
    protected static void signInAsOperator() {
        nextScreen(signIn(OPERATOR_EMAIL, OPERATOR_PASSWORD));
    }
}
