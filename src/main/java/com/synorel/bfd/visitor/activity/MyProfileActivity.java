/*
 * Builds the home screen only from stored values: no portal call is made here, so the name and
 * user type are whatever LoginActivity last saved in MyPreference. onCreate sets up the action
 * bar, attaches the drawer through NavigationDrawer and fills both text views.
 */
package com.synorel.bfd.visitor.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.synorel.bfd.visitor.R;
import com.synorel.bfd.visitor.preference.MyPreference;
import com.synorel.bfd.visitor.utilities.NavigationDrawer;

/**
 * Home screen after sign-in: the signed-in user's name and type, and the drawer that opens every
 * other screen.
 */
public class MyProfileActivity extends AppCompatActivity {
    private ActionBarDrawerToggle mDrawerToggol;
    private MyPreference preferences;
    TextView userName, userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // The up arrow enabled here is the control that the drawer toggle answers to in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setSubtitle(getResources().getString(R.string.app_full_name));
        mDrawerToggol = NavigationDrawer.addNavigationDrawer(this, this, R.id.drawer_layout, R.id.dashboard);
        preferences = MyPreference.getPreferences(this);

        userName = findViewById(R.id.idHomeUserName);
        userType = findViewById(R.id.idHomeUserType);
        userName.setText(preferences.getuserNameEn());
        userType.setText(preferences.getExternalUserType());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle sees each menu tap first and returns true when it handled the home button, so
        // that tap opens or closes the drawer and skips the default handling.
        if (mDrawerToggol.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
