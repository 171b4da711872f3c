package com.synorel.bfd.visitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Screens under Robolectric against the portal stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    protected static final String OPERATOR_EMAIL = "operator@example.com", OPERATOR_PASSWORD = "operator123";
    private PortalServer portal;

    @Before
    public void startPortal() throws IOException {
        portal = PortalServer.start(PortalServer.PORT);
    }

    @After
    public void stopPortal() {
        portal.stop();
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
        ListAdapter rows = dropdown.getAdapter();
        dropdown.setText(rows.getItem(position).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, null, position, rows.getItemId(position));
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

    /** Signs in as the seeded operator through the sign-in screen. */
    protected static void signInAsOperator() {
        nextScreen(signIn(OPERATOR_EMAIL, OPERATOR_PASSWORD));
    }
}
