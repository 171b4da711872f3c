/*
 * Wires a screen's DrawerLayout and NavigationView into one shared menu. addNavigationDrawer
 * builds and syncs the toggle, then routes each menu tap through screenOf, which maps the item id
 * to the Activity to start. The toggle is returned so the calling screen can pass it the action
 * bar's events.
 */
package com.synorel.bfd.visitor.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.activity.AboutActivity;
import com.synorel.bfd.visitor.activity.MyProfileActivity;
import com.synorel.bfd.visitor.activity.OperatorPackageList;
import com.synorel.bfd.visitor.activity.RegisteredVesselAndApplicationVesselList;
import com.synorel.bfd.visitor.activity.ServiceListActivity;
import com.synorel.bfd.visitor.activity.TourPermissionApplicationForm;
import com.synorel.bfd.visitor.activity.UserProfileActivity;

/**
 * The drawer every signed-in screen shares: the action bar's home button opens it, and each item
 * opens its screen.
 */
public class NavigationDrawer {

    public static ActionBarDrawerToggle addNavigationDrawer(Activity activity, Context context, int drawerLayoutId, int navigationViewId) {
        DrawerLayout drawerLayout = activity.findViewById(drawerLayoutId);
        // The two strings are only the accessibility descriptions for opening and closing the
        // drawer.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toggle's icon to match whether the drawer is open; it must run after
        // the toggle is attached to the layout.
        drawerToggle.syncState();

        NavigationView navigationView = activity.findViewById(navigationViewId);
        navigationView.setNavigationItemSelectedListener(item -> {
            // Closing first keeps the drawer from still being open when the user comes back to
            // this screen.
            drawerLayout.closeDrawers();
            // No intent flags are set, so each tap starts a new instance of the target screen,
            // even when it is the current one.
            context.startActivity(new Intent(context, screenOf(item.getItemId())));
            // Returning true marks the item as handled and shows it as selected.
            return true;
        });
        return drawerToggle;
    }

    private static Class<? extends Activity> screenOf(int itemId) {
        switch (itemId) {
            case R.id.nav_user_profile:
                return UserProfileActivity.class;
            case R.id.nav_operator_details:
                return AboutActivity.class;
            case R.id.nav_packages:
                return OperatorPackageList.class;
            case R.id.nav_services:
                return ServiceListActivity.class;
            case R.id.nav_vessels:
                return RegisteredVesselAndApplicationVesselList.class;
            case R.id.nav_tour_permission:
                return TourPermissionApplicationForm.class;
            default:
                // Any id not listed above, including a newly added menu item, opens
                // MyProfileActivity, so a new item needs its own case.
                return MyProfileActivity.class;
        }
    }
}
