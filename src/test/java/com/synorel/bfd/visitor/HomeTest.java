/*
 * Signs in as the seeded operator, opens the home screen and checks that the user's name and type
 * are shown. It then opens the navigation drawer from the toolbar's home button. After that it
 * taps each drawer entry in turn. For each one it checks that the started intent names the
 * expected screen, and that this screen, built from that intent, also has the dashboard drawer.
 */
package com.synorel.bfd.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.synorel.bfd.visitor.activity.AboutActivity;
import com.synorel.bfd.visitor.activity.MyProfileActivity;
import com.synorel.bfd.visitor.activity.OperatorPackageList;
import com.synorel.bfd.visitor.activity.RegisteredVesselAndApplicationVesselList;
import com.synorel.bfd.visitor.activity.ServiceListActivity;
import com.synorel.bfd.visitor.activity.TourPermissionApplicationForm;
import com.synorel.bfd.visitor.activity.UserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

public class HomeTest extends ScreenTestBase {
    @Test
    public void homeShowsTheUserAndItsDrawerOpensEveryScreen() {
        signInAsOperator();
        MyProfileActivity home = open(MyProfileActivity.class);
        assertEquals("Rahim Uddin", textOf(home, R.id.idHomeUserName));
        assertEquals("operator", textOf(home, R.id.idHomeUserType));

        // android.R.id.home is the toolbar's home button, which opens the drawer.
        shadowOf(home).clickMenuItem(android.R.id.home);
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        // The drawer opens with an animation. Each pass moves the paused main-looper clock 20 ms
        // and calls computeScroll so the drawer's settle step runs. 60 passes give 1.2 s, enough
        // for it to reach the open state.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawerLayout.computeScroll();
        }
        assertTrue(drawerLayout.isDrawerOpen(GravityCompat.START));

        // A LinkedHashMap keeps insertion order, so the entries are tapped in this order and a
        // failure points at the first screen that breaks.
        Map<Integer, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_home, MyProfileActivity.class);
        screens.put(R.id.nav_user_profile, UserProfileActivity.class);
        screens.put(R.id.nav_operator_details, AboutActivity.class);
        screens.put(R.id.nav_packages, OperatorPackageList.class);
        screens.put(R.id.nav_services, ServiceListActivity.class);
        screens.put(R.id.nav_vessels, RegisteredVesselAndApplicationVesselList.class);
        screens.put(R.id.nav_tour_permission, TourPermissionApplicationForm.class);
        NavigationView drawer = home.findViewById(R.id.dashboard);
        for (Map.Entry<Integer, Class<? extends Activity>> screen : screens.entrySet()) {
            // Flags 0 runs the item's action as a tap would, which reaches the drawer's item
            // listener.
            drawer.getMenu().performIdentifierAction(screen.getKey(), 0);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // screen that its own tap started.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screen.getValue().getName(), opened.getComponent().getClassName());
            // The started intent is passed on, so the screen gets any extras the drawer put in it.
            Activity activity = Robolectric.buildActivity(screen.getValue(), opened).setup().get();
            assertNotNull(activity.findViewById(R.id.dashboard));
        }
    }
}
